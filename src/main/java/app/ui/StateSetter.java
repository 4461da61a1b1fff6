/*
 * Stores whatever it is given, with no cast or check, so the state takes the control's value as it
 * is. kind is stored but invoke never reads it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes what a control hands over (a switch's checked, a text field's text) into the state; the
 * kind only tells the call sites apart.
 */
public final class StateSetter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
