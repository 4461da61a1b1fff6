// Stands in for the block that animates a target to a value.
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AnimateBlock implements Function2 {
    public final AnimationTarget target;
    public final float value;

    public AnimateBlock(AnimationTarget target, float value, Continuation<?> completion) {
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        target.value = value;
        return Unit.INSTANCE;
    }
}
