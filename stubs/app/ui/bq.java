// Stands in for Compose's detectDragGestures under the short name bq.C: sets the callbacks on the
// pointer-input scope, which hands them its events; it never returns, as the real one does not.
package app.ui;

public final class bq {
    public static Object C(n21 scope, Extractor onDragStart, Callback0 onDragEnd, Callback0 onDragCancel, Invoker onDrag, ap continuation) {
        scope.onDragStart = onDragStart;
        scope.onDragEnd = onDragEnd;
        scope.onDragCancel = onDragCancel;
        scope.onDrag = onDrag;
        return iq.COROUTINE_SUSPENDED;
    }
}
