// Stands in for Compose's Size: width and height packed as an Offset is.
package app.ui;

public final class Size {
    public final long packed;

    public Size(long packed) {
        this.packed = packed;
    }
}
