// Stands in for kotlinx.coroutines' flow internals that the collectors call.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlowOperators {
    public static final Function2 elementCounter = (count, element) -> (Integer) count + 1;

    // Runs the emit lambda here, undispatched, in the given context instead of the caller's.
    public static Object emitInContext(CoroutineContextHolder context, Object value, Object countOrElement, FlowTransform transform, Continuation<?> continuation) {
        // The context's thread context elements are not set up or restored around this call,
        // unlike kotlinx.coroutines, which installs them for the undispatched emit.
        return transform.invoke(value, new SuspendFrame(continuation) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultUtils.throwOnFailure(result);
                return result;
            }

            @Override
            public TaskContext taskContext() {
                return context;
            }
        });
    }
}
