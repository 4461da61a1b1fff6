// Stands in for kotlinx.coroutines' Job: a coroutine that can be cancelled, joined and watched.
package app.ui;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface JobHandle {
    void cancel(CancellationException cause);

    Object join(Continuation<?> continuation);

    // The handler gets the failure or cancellation, or null after a normal end.
    void invokeOnCompletion(Function1 handler);
}
