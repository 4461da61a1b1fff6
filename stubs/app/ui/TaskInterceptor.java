// Stands in for kotlinx.coroutines' CoroutineDispatcher (kotlin's ContinuationInterceptor): the
// context element that tells where coroutines run.
package app.ui;

import java.util.concurrent.Executor;

public final class TaskInterceptor implements TaskContextElement {
    public final Executor executor;

    public TaskInterceptor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public ContextKey getKey() {
        return ContextKey.INTERCEPTOR;
    }
}
