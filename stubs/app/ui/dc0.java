// Stands in for padding(all) and padding(h, v) under short names (see Paddings); r an icon cache.
package app.ui;

public final class dc0 extends Paddings {
    public static p80 r;

    public static rp0 K(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    // defaults is the compiled call's mask of arguments left at their defaults (zero).
    public static rp0 M(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingXY(modifier, horizontal, vertical);
    }
}
