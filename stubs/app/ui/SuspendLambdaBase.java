// Stands in for kotlin's SuspendLambda: create makes a fresh copy bound to a completion, and invoke
// (in each subclass) is create then invokeSuspend(Unit).
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends SuspendFrame {
    public SuspendLambdaBase(int arity, Continuation<?> completion) {
        super(completion);
    }

    public Continuation<?> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create has not been overridden");
    }
}
