// Stands in for the cache's event handler, bound to its scope and its store.
package app.ui;

public final class CacheHandler extends EventHandler {
    public final HandlerScope scope;
    public final MemoryCacheStore store;
    public final byte kind;

    public CacheHandler(HandlerScope scope, MemoryCacheStore store, byte kind) {
        this.scope = scope;
        this.store = store;
        this.kind = kind;
    }
}
