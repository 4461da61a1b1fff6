package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {

    public final MutableState startValueState;
    public final MutableState startOffsetState;
    public final MutableState dragFlagState;
    public final MutableState dragTargetState;
    public final SnapshotMutableFloatState horizontalValue;
    public final SnapshotMutableFloatState verticalValue;

    public PointerDragHandler(MutableState startValueState, MutableState startOffsetState, MutableState dragFlagState, MutableState dragTargetState, SnapshotMutableFloatState horizontalValue, SnapshotMutableFloatState verticalValue) {
        this.startValueState = startValueState;
        this.startOffsetState = startOffsetState;
        this.dragFlagState = dragFlagState;
        this.dragTargetState = dragTargetState;
        this.horizontalValue = horizontalValue;
        this.verticalValue = verticalValue;
    }

    @Override
    public final Object invoke(n21 scope, ap continuation) {
        // Both fractions restart at 0.5 on every invocation. The same i51 objects go to the rf and
        // ei callbacks, so a change made by one is seen by the other.
        i51 xFraction = new i51();
        xFraction.e = 0.5f;
        i51 yFraction = new i51();
        yFraction.e = 0.5f;
        MutableState dragFlag = this.dragFlagState;
        MutableState dragTarget = this.dragTargetState;
        // dragFlag and dragTarget are shared by all three state callbacks, and the two tl0
        // instances differ only in their byte.
        Object outcome = bq.C(scope, new rf(xFraction, yFraction, this.startValueState, this.startOffsetState, dragFlag, dragTarget, (byte) 1), new tl0(dragFlag, dragTarget, (byte) 1), new tl0(dragFlag, dragTarget, (byte) 2), new ei(scope, xFraction, yFraction, this.horizontalValue, this.verticalValue, dragTarget), continuation);
        // A suspended call must return the suspension marker unchanged; any other outcome becomes
        // Unit.INSTANCE.
        return outcome == iq.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
