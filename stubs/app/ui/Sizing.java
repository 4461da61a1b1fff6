// Stands in for Compose foundation's size modifiers.
package app.ui;

public class Sizing {
    public static final FillModifier fillMaxSize = new FillModifier("fillMaxSize");
    public static final FillModifier fillMaxWidth = new FillModifier("fillMaxWidth");

    public static rp0 size(Modifier modifier, float size) {
        return modifier.with("size", size);
    }

    public static rp0 width(Modifier modifier, float width) {
        return modifier.with("width", width);
    }

    public static rp0 height(Modifier modifier, float height) {
        return modifier.with("height", height);
    }
}
