// Stands in for Compose's PointerInputChange: a position (packed Offset) that a handler may consume.
package app.ui;

public final class PointerChange {
    public final long position;
    public boolean consumed;

    public PointerChange(long position) {
        this.position = position;
    }

    public void consume() {
        consumed = true;
    }
}
