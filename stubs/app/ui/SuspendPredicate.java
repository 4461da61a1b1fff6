// Stands in for a flow operator's suspending predicate.
package app.ui;

import kotlin.coroutines.Continuation;

public interface SuspendPredicate {
    Object test(Object value, Continuation<?> continuation);
}
