// Stands in for kotlin's lazy().
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    public static Lazy lazy(Function0 initializer) {
        return new Lazy(initializer);
    }
}
