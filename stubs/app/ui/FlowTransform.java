// Stands in for the flow operators' emit lambdas: kind 21 (the only one the callers build) emits
// the value downstream.
package app.ui;

import kotlin.coroutines.Continuation;

public final class FlowTransform implements Invokable {
    public final ValueCollector downstream;

    public FlowTransform(ValueCollector downstream, Continuation<?> completion, byte kind) {
        this.downstream = downstream;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return downstream.emit(value, (Continuation<?>) continuation);
    }
}
