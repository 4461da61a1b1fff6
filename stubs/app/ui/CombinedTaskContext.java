// Stands in for kotlin's CombinedContext: a context with one more element on its right.
package app.ui;

import kotlin.jvm.functions.Function2;

public final class CombinedTaskContext implements CoroutineContextHolder {
    public final TaskContext left;
    public final TaskContextElement element;

    public CombinedTaskContext(TaskContext left, TaskContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public TaskContextElement get(ContextKey key) {
        return element.getKey() == key ? element : left.get(key);
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        if (element.getKey() == key) {
            return left;
        }
        TaskContext rest = left.minusKey(key);
        return rest == left ? this : rest == EmptyTaskContext.INSTANCE ? element : new CombinedTaskContext(rest, element);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    // kotlin's form: the elements left to right, joined by ", ".
    @Override
    public String toString() {
        return "[" + fold("", new ComposableActions((byte) 0)) + "]";
    }
}
