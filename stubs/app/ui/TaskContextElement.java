// Stands in for kotlin's CoroutineContext.Element: a context holding only itself.
package app.ui;

import kotlin.jvm.functions.Function2;

public interface TaskContextElement extends CoroutineContextHolder {
    ContextKey getKey();

    @Override
    default TaskContextElement get(ContextKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default TaskContext minusKey(ContextKey key) {
        return getKey() == key ? EmptyTaskContext.INSTANCE : this;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
