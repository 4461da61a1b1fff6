// Stands in for kotlin's CoroutineContext.Element: a context holding only itself.
package app.ui;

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
    default Object fold(Object initial, Invoker operation) {
        return operation.invoke(initial, this);
    }
}
