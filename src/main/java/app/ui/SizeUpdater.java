/*
 * Stores each slider value, unboxed from Float, into one FloatState.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a slider's value into the text size state; the kind only tells the call sites apart.
 */
public final class SizeUpdater implements Function1 {
    public final FloatState state;
    public final byte kind;

    public SizeUpdater(FloatState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a Float throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        this.state.setFloatValue((Float) value);
        return Unit.INSTANCE;
    }
}
