// Stands in for the block collectLatest launches for a value: the collector's action on it (kind 1,
// the only one the callers build).
package app.ui;

import kotlin.coroutines.Continuation;

public final class ScopedBlock implements Invokable {
    public final Invokable action;
    public final Object value;

    public ScopedBlock(Invokable action, Object value, TaskScope scope, Continuation<?> completion, byte kind) {
        this.action = action;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return action.invoke(value, completion);
    }
}
