// Stands in for Compose foundation's background, border, clip and clickable.
package app.ui;

import kotlin.jvm.functions.Function0;

public class Decorations {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.with("background", color, shape);
    }

    public static Modifier backgroundBrush(Modifier modifier, LinearGradient brush) {
        return modifier.with("background", brush);
    }

    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier.with("border", width, color, shape);
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.with("clip", shape);
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return modifier.with("clickable", onClick);
    }

    // enabled, label and defaults are the compiled call's arguments left at their defaults.
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Function0 onClick, int defaults) {
        return clickable(modifier, onClick);
    }
}
