// Stands in for the work a layout's two jobs do: part 1 or 2 of it for the layout.
package app.ui;

import kotlin.coroutines.Continuation;

public interface TaskPayload {
    Object run(byte part, SizedLayout layout, Continuation<?> continuation);
}
