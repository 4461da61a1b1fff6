/*
 * Turns each drag delta into anchor fractions. The shared FloatRefs carry the fractions from one
 * move to the next, FooterDragStart seeds them, and every move writes them to the two float
 * states. Example: with a width of 1080 and an x fraction of 0.5, a drag of 108 px to the right
 * gives 0.6; from 0.95 the same drag clamps to 1.0.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

// A move of the footer drag: the fractions move by the drag over the scope's size, kept within
// 0..1, and go to the footer's anchor values; the target marker stays on.
public final class FooterDrag implements Function2 {
    public final PointerInputScope scope;
    public final Ref.FloatRef xFraction;
    public final Ref.FloatRef yFraction;
    public final SnapshotMutableFloatState horizontalValue;
    public final SnapshotMutableFloatState verticalValue;
    public final MutableState dragTargetState;

    public FooterDrag(PointerInputScope scope, Ref.FloatRef xFraction, Ref.FloatRef yFraction, SnapshotMutableFloatState horizontalValue, SnapshotMutableFloatState verticalValue, MutableState dragTargetState) {
        this.scope = scope;
        this.xFraction = xFraction;
        this.yFraction = yFraction;
        this.horizontalValue = horizontalValue;
        this.verticalValue = verticalValue;
        this.dragTargetState = dragTargetState;
    }

    @Override
    public final Object invoke(Object change, Object dragAmount) {
        long amount = ((Offset) dragAmount).packedValue;
        long size = this.scope.size;
        // The x move is divided by the high 32 bits of size (the width), and the y move by the low
        // 32 bits (the height).
        this.xFraction.element = Utils.clamp(this.xFraction.element + Offset.x(amount) / (int) (size >> 32), 0.0F, 1.0F);
        this.yFraction.element = Utils.clamp(this.yFraction.element + Offset.y(amount) / (int) size, 0.0F, 1.0F);
        this.horizontalValue.setFloatValue(this.xFraction.element);
        this.verticalValue.setFloatValue(this.yFraction.element);
        this.dragTargetState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
