// Stands in for Compose's PointerInputEventHandler: the suspending block run over a pointer-input
// scope.
package androidx.compose.ui.input.pointer;

import app.ui.ap;
import app.ui.n21;

public interface PointerInputEventHandler {
    Object invoke(n21 scope, ap continuation);
}
