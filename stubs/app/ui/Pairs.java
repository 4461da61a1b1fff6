// Stands in for kotlin's to: a pair of two values.
package app.ui;

import kotlin.Pair;

public final class Pairs {
    public static Pair<Object, Object> of(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
