// Stands in for Compose's Color: ARGB in the high 32 bits of a long, or boxed.
package app.ui;

public class Color implements ko1 {
    public static final long BLACK = 0xFF000000_00000000L;
    public static final long WHITE = 0xFFFFFFFF_00000000L;
    public static final long TRANSPARENT = 0L;
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static long withAlpha(float alpha, long color) {
        return (long) Math.round(alpha * 255) << 56 | color & 0x00FFFFFF_FFFFFFFFL;
    }

    // Component shift 16 is red, 8 green, 0 blue; from 0 to 1.
    public static float component(long color, int shift) {
        return (toArgb(color) >> shift & 0xFF) / 255f;
    }

    public static String hex(long color) {
        return String.format("#%08X", toArgb(color));
    }

    @Override
    public String toString() {
        return hex(value);
    }
}
