// Stands in for Compose's Offset.round: floats packed to the nearest ints packed.
package app.ui;

public final class OffsetMath {
    public static long round(long offset) {
        return (long) Math.round(Offset.x(offset)) << 32 | Math.round(Offset.y(offset)) & 0xffffffffL;
    }
}
