// Stands in for Compose foundation's size modifiers.
package app.ui;

public class Sizing {
    /**
     * Unlike Compose's fillMaxSize and fillMaxWidth functions, which take a fraction, these are
     * fixed objects.
     */
    public static final FillModifier fillMaxSize = new FillModifier("fillMaxSize");
    public static final FillModifier fillMaxWidth = new FillModifier("fillMaxWidth");

    public static Modifier size(Modifier modifier, float size) {
        return modifier.with("size", size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.with("width", width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.with("height", height);
    }
}
