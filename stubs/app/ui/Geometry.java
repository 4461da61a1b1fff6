// Stands in for Compose's Rect(offset, size): both packed as an Offset is.
package app.ui;

public final class Geometry {
    public static Rect rect(long offset, long size) {
        float x = Offset.x(offset), y = Offset.y(offset);
        return new Rect(x, y, x + Offset.x(size), y + Offset.y(size));
    }
}
