package app.ui;

// A move of the footer drag: the fractions move by the drag over the scope's size, kept within
// 0..1, and go to the footer's anchor values; the target marker stays on.
public final class ei implements Invoker {
    public final n21 scope;
    public final i51 xFraction;
    public final i51 yFraction;
    public final SnapshotMutableFloatState horizontalValue;
    public final SnapshotMutableFloatState verticalValue;
    public final MutableState dragTargetState;

    public ei(n21 scope, i51 xFraction, i51 yFraction, SnapshotMutableFloatState horizontalValue, SnapshotMutableFloatState verticalValue, MutableState dragTargetState) {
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
        this.xFraction.e = Utils.clamp(this.xFraction.e + Offset.x(amount) / (int) (size >> 32), 0.0F, 1.0F);
        this.yFraction.e = Utils.clamp(this.yFraction.e + Offset.y(amount) / (int) size, 0.0F, 1.0F);
        this.horizontalValue.setFloatValue(this.xFraction.e);
        this.verticalValue.setFloatValue(this.yFraction.e);
        this.dragTargetState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
