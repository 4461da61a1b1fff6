// Stands in for the source that a memory cache takes its handler scope from.
package app.ui;

public final class CacheSource {
    public final HandlerScope scope;

    public CacheSource(HandlerScope scope) {
        this.scope = scope;
    }
}
