// Stands in for a measured layout node: its size (ints packed, width high).
package app.ui;

public final class MeasuredNode implements SizedLayout {
    public final long size;

    public MeasuredNode(int width, int height) {
        size = (long) width << 32 | height & 0xffffffffL;
    }
}
