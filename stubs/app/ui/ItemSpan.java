// Stands in for Compose foundation's GridItemSpan.
package app.ui;

public final class ItemSpan {
    public final long span;

    public ItemSpan(long span) {
        this.span = span;
    }
}
