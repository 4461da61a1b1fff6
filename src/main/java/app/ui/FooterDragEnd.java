/*
 * Ends a footer drag by turning both flags off. kind is stored but invoke never reads it, so an
 * end and a cancel leave the same state behind, ready for the next FooterDragStart.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The footer drag's end (kind 1) and cancel (kind 2): both put the drag flag and the target
// marker off.
public final class FooterDragEnd implements Function0 {
    public final MutableState dragFlagState;
    public final MutableState dragTargetState;
    public final byte kind;

    public FooterDragEnd(MutableState dragFlagState, MutableState dragTargetState, byte kind) {
        this.dragFlagState = dragFlagState;
        this.dragTargetState = dragTargetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dragFlagState.setValue(Boolean.FALSE);
        this.dragTargetState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
