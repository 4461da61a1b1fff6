// Stands in for the size modifiers; see Sizing.
package app.ui;

public final class ke1 extends Sizing {
    public static final FillModifier a = fillMaxWidth;

    public static rp0 h(Modifier modifier, float size) {
        return size(modifier, size);
    }

    public static rp0 l(Modifier modifier, float width) {
        return width(modifier, width);
    }

    public static rp0 e(Modifier modifier, float height) {
        return height(modifier, height);
    }
}
