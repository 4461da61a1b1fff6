// Stands in for Compose's detectDragGestures: sets the callbacks on the pointer-input scope, which
// hands them its events; it never returns, as the real one does not.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DragGestureDetector {
    public static Object detectDragGestures(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel, Function2 onDrag, Continuation<Object> continuation) {
        scope.onDragStart = onDragStart;
        scope.onDragEnd = onDragEnd;
        scope.onDragCancel = onDragCancel;
        scope.onDrag = onDrag;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
