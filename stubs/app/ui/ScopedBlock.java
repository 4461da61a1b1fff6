// Stands in for the block collectLatest launches for a value: the collector's action on it (kind 1,
// the only one the callers build).
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedBlock implements Function2 {
    public final Function2 action;
    public final Object value;

    public ScopedBlock(Function2 action, Object value, TaskScope scope, Continuation<?> completion, byte kind) {
        this.action = action;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return action.invoke(value, completion);
    }
}
