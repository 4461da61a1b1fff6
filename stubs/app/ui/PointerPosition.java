// Stands in for a pointer event's position: an Offset's packed value.
package app.ui;

public final class PointerPosition {
    public final long offset;

    public PointerPosition(long offset) {
        this.offset = offset;
    }
}
