// Stands in for kotlin's CoroutineContext: a set of elements indexed by key.
package app.ui;

import kotlin.jvm.functions.Function2;

public interface TaskContext {
    TaskContextElement get(ContextKey key);

    TaskContext minusKey(ContextKey key);

    Object fold(Object initial, Function2 operation);

    // Adds each element of context by the combining rule of ComposableActions kind 19.
    default TaskContext plus(TaskContext context) {
        return context == EmptyTaskContext.INSTANCE ? this : (TaskContext) context.fold(this, new ComposableActions((byte) 19));
    }
}
