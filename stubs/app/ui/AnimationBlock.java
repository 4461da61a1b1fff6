// Stands in for the fling block a drag's end runs: the controller flings the velocity.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AnimationBlock implements Function2 {
    public final float velocity;
    public final AnimationController controller;
    public final AnimationCallback callback;

    public AnimationBlock(float velocity, AnimationController controller, AnimationCallback callback, Continuation<?> completion) {
        this.velocity = velocity;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return controller.fling(callback, velocity);
    }
}
