// Stands in for Compose's NodeCoordinator: a layout's size (ints packed, width high) and its
// position (ints packed) inside the parent coordinator that wraps it.
package app.ui;

public final class Coordinator implements LayoutCoordinates {
    public final Coordinator parent;
    public final long position;
    public final long size;

    public Coordinator(Coordinator parent, long position, long size) {
        this.parent = parent;
        this.position = position;
        this.size = size;
    }

    // Maps an offset (floats packed) in source, which this one wraps, into this one.
    public long positionOf(Coordinator source, long offset) {
        float x = Offset.x(offset);
        float y = Offset.y(offset);
        for (Coordinator at = source; at != this; at = at.parent) {
            x += (int) (at.position >> 32);
            y += (int) at.position;
        }
        return Offset.pack(x, y);
    }
}
