// Stands in for a selection node's coroutine: while the node is attached, it waits for each
// drawn frame's signal and then reads the node's position again.
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SelectionCoroutine extends SuspendLambdaBase implements Function2 {
    public final SelectionNode node;
    public final byte kind;
    private int label;

    public SelectionCoroutine(SelectionNode node, Continuation<?> completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SelectionCoroutine) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<?> create(Object value, Continuation<?> completion) {
        return new SelectionCoroutine(node, completion, kind);
    }

    /**
     * The resumed result is ignored here, so a failed receive is not rethrown as it would be in a
     * Kotlin suspend lambda.
     */
    @Override
    public Object invokeSuspend(Object result) {
        while (node.attached) {
            if (label == 1) {
                node.updateOffset();
            }
            label = 1;
            if (node.handle.receive(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
