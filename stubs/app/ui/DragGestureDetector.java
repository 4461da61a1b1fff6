// Stands in for Compose's detectDragGestures: sets the callbacks on the pointer-input scope, which
// hands them its events; it never returns, as the real one does not.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DragGestureDetector {
    public static Object detectDragGestures(PointerInputScope scope, Extractor onDragStart, Callback0 onDragEnd, Callback0 onDragCancel, Invoker onDrag, Continuation<Object> continuation) {
        scope.onDragStart = onDragStart;
        scope.onDragEnd = onDragEnd;
        scope.onDragCancel = onDragCancel;
        scope.onDrag = onDrag;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
