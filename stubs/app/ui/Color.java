// Stands in for Compose's Color: ARGB in the high 32 bits of a long, or boxed.
package app.ui;

public class Color implements PickerOption, Foreground {
    public static final long BLACK = 0xFF000000_00000000L;
    public static final long WHITE = 0xFFFFFFFF_00000000L;
    public static final long TRANSPARENT = 0L;
    // What text without a colour of its own is drawn in
    public static final long DEFAULT = BLACK;
    public static final long UNSPECIFIED = 16L;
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

    public static float alpha(long color) {
        return (color >>> 56) / 255f;
    }

    @Override
    public long getColor() {
        return value;
    }

    @Override
    public Brush getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return alpha(value);
    }

    // Component shift 16 is red, 8 green, 0 blue; from 0 to 1.
    public static float component(long color, int shift) {
        return (toArgb(color) >> shift & 0xFF) / 255f;
    }

    public static float red(long color) {
        return component(color, 16);
    }

    public static float green(long color) {
        return component(color, 8);
    }

    public static float blue(long color) {
        return component(color, 0);
    }

    public static String hex(long color) {
        return String.format("#%08X", toArgb(color));
    }

    @Override
    public String toString() {
        // Prints #AARRGGBB, where Compose's Color prints its components and colour space.
        return hex(value);
    }
}
