// Stands in for Compose foundation's background, border, clip and clickable.
package app.ui;

public class Decorations {
    public static rp0 background(Modifier modifier, long color, Object shape) {
        return modifier.with("background", color, shape);
    }

    public static rp0 backgroundBrush(Modifier modifier, LinearGradient brush) {
        return modifier.with("background", brush);
    }

    public static rp0 border(Modifier modifier, float width, long color, Object shape) {
        return modifier.with("border", width, color, shape);
    }

    public static rp0 clip(Modifier modifier, Object shape) {
        return modifier.with("clip", shape);
    }

    public static rp0 clickable(Modifier modifier, Callback0 onClick) {
        return modifier.with("clickable", onClick);
    }
}
