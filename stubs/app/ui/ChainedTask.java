// Stands in for the body of a job that takes over a slot: it cancels and joins the previous job,
// then runs the slot's task (kind 1, the only one the callers build).
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ChainedTask implements Function2 {
    public final BackgroundJob previous;
    public final JobSlot slot;

    public ChainedTask(BackgroundJob previous, JobSlot slot, Continuation<?> completion, byte kind) {
        this.previous = previous;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SuspendFrame next = new SuspendFrame((Continuation<?>) completion) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultUtils.throwOnFailure(result);
                return slot.task.invoke(scope, completion);
            }
        };
        if (previous == null) {
            return next.invokeSuspend(Unit.INSTANCE);
        }
        previous.cancel(null);
        Object joined = previous.join(next);
        return joined == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? joined : next.invokeSuspend(joined);
    }
}
