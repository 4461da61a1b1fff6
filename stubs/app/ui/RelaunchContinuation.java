// Stands in for the frame of collectLatest's emit (and, as GateContinuation, dropWhile's): on
// resume it re-enters emit with itself.
package app.ui;

import kotlin.coroutines.Continuation;

public class RelaunchContinuation extends SuspendFrame {
    public final ReducingFlowCollector collector;
    public Object savedValue;
    public int label;
    public Object result;

    public RelaunchContinuation(ReducingFlowCollector collector, Continuation<?> completion) {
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
