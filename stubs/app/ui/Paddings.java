// Stands in for Compose foundation's padding modifiers.
package app.ui;

public class Paddings {
    public static Modifier padding(Modifier modifier, float all) {
        // Negative padding is recorded unchecked here, but Compose's padding modifier throws
        // IllegalArgumentException.
        return modifier.with("padding", all);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return modifier.with("padding", horizontal, vertical);
    }

    // defaults is the compiled call's mask of arguments left at their defaults (zero).
    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingXY(modifier, horizontal, vertical);
    }
}
