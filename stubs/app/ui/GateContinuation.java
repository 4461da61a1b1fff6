// Stands in for the frame of dropWhile's emit: a RelaunchContinuation that also keeps the
// collector the predicate ran for.
package app.ui;

import kotlin.coroutines.Continuation;

public final class GateContinuation extends RelaunchContinuation {
    public ReducingFlowCollector owner;

    public GateContinuation(ReducingFlowCollector collector, Continuation<?> completion) {
        super(collector, completion);
    }
}
