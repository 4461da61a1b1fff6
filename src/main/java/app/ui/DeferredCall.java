/*
 * Captures a Dispatcher and six values at construction and, on each invoke, forwards them with the
 * given composer to dispatch, so the same call can be run again later.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restartable body that forwards its captured arguments to the target.
public final class DeferredCall implements Function2 {

    public final Dispatcher target;
    public final String firstArg;
    public final Boolean secondArg;
    public final Style title;
    public final Object modifier;
    public final Object color;
    public final int flags;

    public DeferredCall(Dispatcher target, String firstArg, Boolean secondArg, Style title, Object modifier, Object color, int flags) {
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.title = title;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object $changed) {
        Composer c = (Composer) composer;
        // The incoming change argument is ignored. The stored flags go through Icons.toFlags and
        // bit 0 is then forced on, so stored 0 becomes toFlags(0) | 1.
        int flags4 = Icons.toFlags(flags) | 1;
        target.dispatch(firstArg, secondArg, title, modifier, color, c, flags4);
        return Unit.INSTANCE;
    }
}
