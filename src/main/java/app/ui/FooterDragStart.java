/*
 * Seeds the shared fractions that FooterDrag then moves, so each drag starts from the anchor the
 * footer already has rather than from zero. The press position is ignored, and kind is never read.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

// The footer drag's start (PointerDragHandler): the fractions take up the anchor the footer has
// now, read from the two start states, and the drag flag and target marker go on.
public final class FooterDragStart implements Function1 {
    public final Ref.FloatRef xFraction;
    public final Ref.FloatRef yFraction;
    public final MutableState startValueState;
    public final MutableState startOffsetState;
    public final MutableState dragFlagState;
    public final MutableState dragTargetState;
    public final byte kind;

    public FooterDragStart(Ref.FloatRef xFraction, Ref.FloatRef yFraction, MutableState startValueState, MutableState startOffsetState, MutableState dragFlagState, MutableState dragTargetState, byte kind) {
        this.xFraction = xFraction;
        this.yFraction = yFraction;
        this.startValueState = startValueState;
        this.startOffsetState = startOffsetState;
        this.dragFlagState = dragFlagState;
        this.dragTargetState = dragTargetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object startPosition) {
        // This unboxes the state's value, so both start states must hold a Float. A null there
        // throws NullPointerException before any flag is set.
        this.xFraction.element = (Float) this.startValueState.getValue();
        this.yFraction.element = (Float) this.startOffsetState.getValue();
        this.dragFlagState.setValue(Boolean.TRUE);
        this.dragTargetState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
