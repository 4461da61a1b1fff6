package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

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
    public final Object invoke(PointerInputScope scope, Continuation<Object> continuation) {
        // Both fractions restart at 0.5 on every invocation. The same FloatRef objects go to the
        // FooterDragStart and FooterDrag callbacks, so a change made by one is seen by the other.
        Ref.FloatRef xFraction = new Ref.FloatRef();
        xFraction.element = 0.5f;
        Ref.FloatRef yFraction = new Ref.FloatRef();
        yFraction.element = 0.5f;
        MutableState dragFlag = this.dragFlagState;
        MutableState dragTarget = this.dragTargetState;
        // dragFlag and dragTarget are shared by all three state callbacks, and the two
        // FooterDragEnd instances differ only in their byte.
        Object outcome = DragGestureDetector.detectDragGestures(scope, new FooterDragStart(xFraction, yFraction, this.startValueState, this.startOffsetState, dragFlag, dragTarget, (byte) 1), new FooterDragEnd(dragFlag, dragTarget, (byte) 1), new FooterDragEnd(dragFlag, dragTarget, (byte) 2), new FooterDrag(scope, xFraction, yFraction, this.horizontalValue, this.verticalValue, dragTarget), continuation);
        // A suspended call must return the suspension marker unchanged; any other outcome becomes
        // Unit.INSTANCE.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
