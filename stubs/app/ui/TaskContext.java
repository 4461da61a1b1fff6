// Stands in for kotlin's CoroutineContext: a set of elements indexed by key.
package app.ui;

public interface TaskContext {
    TaskContextElement get(ContextKey key);

    TaskContext minusKey(ContextKey key);

    Object fold(Object initial, Invoker operation);
}
