// Stands in for Compose UI's Constraints: min/max width, min/max height, 16 bits each, packed in
// a long, boxed in value.
package app.ui;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    /**
     * Compose splits bits unevenly and encodes Infinity; here each part has a fixed 16 bits.
     */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) minWidth << 48 | (long) maxWidth << 32 | (long) minHeight << 16 | maxHeight;
    }

    // Part 0 is the minimum width, 1 the maximum width, 2 the minimum height, 3 the maximum height.
    public static int get(long constraints, int part) {
        return (int) (constraints >>> 48 - 16 * part) & 0xFFFF;
    }

    // The constraints grown by horizontal and vertical.
    public static long offset(int horizontal, int vertical, long constraints) {
        return of(get(constraints, 0) + horizontal, get(constraints, 1) + horizontal, get(constraints, 2) + vertical, get(constraints, 3) + vertical);
    }
}
