// Stands in for the frame of dropWhile's emit: on resume it re-enters emit with itself.
package app.ui;

import kotlin.coroutines.Continuation;

public final class GateContinuation extends SuspendFrame {
    public final ReducingFlowCollector collector;
    public ReducingFlowCollector owner;
    public Object savedValue;
    public int label;
    public Object result;

    public GateContinuation(ReducingFlowCollector collector, Continuation<?> completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
