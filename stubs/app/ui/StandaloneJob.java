// Stands in for kotlinx.coroutines' StandaloneCoroutine and DispatchedCoroutine: the job that
// launch and withContext start. It is its block's scope and completion; withContext's job resumes
// the caller with the outcome. Cancelling ends the job at once; a body still running is not
// stopped, and what it returns later is dropped.
package app.ui;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StandaloneJob implements BackgroundJob, CancellableJob, Cancellable, TaskScope, Continuation<Object> {
    public final TaskContext context;
    private final Continuation<?> caller;
    private final ArrayList<Object> waiters = new ArrayList<>();
    private volatile boolean done;
    private Throwable cause;

    public StandaloneJob(TaskContext context, Continuation<?> caller) {
        this.context = context;
        this.caller = caller;
    }

    public StandaloneJob start(Function2 block) {
        dispatch(context, () -> {
            if (done) {
                return;
            }
            Object outcome;
            try {
                outcome = block.invoke(this, this);
            } catch (Throwable e) {
                outcome = new ResultFailure(e);
            }
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                resumeWith(outcome);
            }
        });
        return this;
    }

    @Override
    public void resumeWith(Object outcome) {
        ArrayList<Object> watching;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            cause = ResultSupport.exceptionOf(outcome);
            watching = new ArrayList<>(waiters);
        }
        for (Object waiter : watching) {
            if (waiter instanceof Function1) {
                ((Function1) waiter).invoke(cause);
            } else {
                resume((Continuation<?>) waiter, Unit.INSTANCE);
            }
        }
        if (caller != null) {
            resume(caller, outcome);
        } else if (cause != null && !(cause instanceof CancellationException)) {
            // Uncaught, as a failed launch is on Android
            ResultUtils.<RuntimeException>rethrow(cause);
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        // Unlike kotlinx.coroutines, cancelling here reaches no child or parent job.
        resumeWith(new ResultFailure(cause != null ? cause : new CancellationException("Job was cancelled")));
    }

    @Override
    public Object join(Continuation<?> continuation) {
        return enqueue(continuation) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Unit.INSTANCE;
    }

    @Override
    public void invokeOnCompletion(Function1 handler) {
        if (!enqueue(handler)) {
            handler.invoke(cause);
        }
    }

    private synchronized boolean enqueue(Object waiter) {
        if (!done) {
            waiters.add(waiter);
        }
        return !done;
    }

    // Resumes on the dispatcher of the continuation's context, or right here when it has none.
    @SuppressWarnings("unchecked")
    public static void resume(Continuation<?> continuation, Object value) {
        dispatch(SuspendFrame.contextOf(continuation), () -> ((Continuation<Object>) continuation).resumeWith(value));
    }

    static void dispatch(TaskContext context, Runnable task) {
        TaskInterceptor dispatcher = (TaskInterceptor) context.get(ContextKey.INTERCEPTOR);
        if (dispatcher == null) {
            task.run();
        } else {
            dispatcher.executor.execute(task);
        }
    }

    @Override
    public TaskContext getCoroutineContext() {
        return context;
    }

    @Override
    public CoroutineContext getContext() {
        // Unlike kotlinx.coroutines, whose context holds the job and dispatcher, this is always
        // empty.
        return EmptyCoroutineContext.INSTANCE;
    }
}
