// Stands in for kotlinx.coroutines' FlowCollector.
package app.ui;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object emit(Object value, Continuation<?> continuation);
}
