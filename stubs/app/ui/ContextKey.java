// Stands in for kotlin's CoroutineContext.Key: the key of one kind of context element.
package app.ui;

public final class ContextKey {
    public static final ContextKey INTERCEPTOR = new ContextKey();
}
