// Stands in for the flow operators' emit lambdas: kind 21 (the only one the callers build) emits
// the value downstream.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowTransform implements Function2 {
    public final ValueCollector downstream;

    public FlowTransform(ValueCollector downstream, Continuation<?> completion, byte kind) {
        this.downstream = downstream;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return downstream.emit(value, (Continuation<?>) continuation);
    }
}
