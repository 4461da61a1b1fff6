// Stands in for the completion handler of an animation's job (kind 1): runs onFinished (second),
// whatever the end, for the target (first).
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CompletionLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        return ((Function0) second).invoke();
    }
}
