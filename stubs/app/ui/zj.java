// Stands in for Color under its short names; see Color.
package app.ui;

public final class zj extends ColorValue {
    public static final long b = BLACK;
    public static final long c = WHITE;
    public final long a;

    public zj(long value) {
        super(value);
        this.a = value;
    }

    public static float h(long color) {
        return component(color, 16);
    }

    public static float g(long color) {
        return component(color, 8);
    }

    public static float e(long color) {
        return component(color, 0);
    }
}
