// Stands in for Compose's IntOffset.toOffset: ints packed to floats packed.
package app.ui;

public final class Offsets {
    public static long toOffset(long ints) {
        return Offset.pack((int) (ints >> 32), (int) ints);
    }
}
