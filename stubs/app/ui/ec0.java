// Stands in for background, border, clickable and clip under short names; see Decorations.
package app.ui;

public final class ec0 extends Decorations {
    public static rp0 q(Modifier modifier, long color, Object shape) {
        return background(modifier, color, shape);
    }

    public static rp0 t(Modifier modifier, float width, long color, Object shape) {
        return border(modifier, width, color, shape);
    }

    // enabled, label and defaults are the compiled call's arguments left at their defaults.
    public static rp0 w(Modifier modifier, boolean enabled, String label, Callback0 onClick, int defaults) {
        return clickable(modifier, onClick);
    }

    public static rp0 x(Modifier modifier, Object shape) {
        return clip(modifier, shape);
    }
}
