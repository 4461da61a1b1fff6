// Stands in for Compose's PointerInputEventHandler: the suspending block run over a pointer-input
// scope.
package androidx.compose.ui.input.pointer;

import app.ui.PointerInputScope;
import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation<Object> continuation);
}
