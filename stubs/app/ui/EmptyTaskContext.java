// Stands in for kotlin's EmptyCoroutineContext.
package app.ui;

import kotlin.jvm.functions.Function2;

public final class EmptyTaskContext implements CoroutineContextHolder {
    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();

    @Override
    public TaskContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }
}
