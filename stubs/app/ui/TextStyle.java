// Stands in for Compose's TextStyle: a font size in sp, a font weight (400 normal, 700 bold) and the
// span style (its colour unspecified unless given).
package app.ui;

public class TextStyle {
    public final float fontSize;
    public final int fontWeight;
    public final SpanStyle spanStyle;

    public TextStyle(float fontSize, int fontWeight) {
        this(fontSize, fontWeight, new SpanStyle(UnspecifiedForeground.INSTANCE));
    }

    public TextStyle(float fontSize, int fontWeight, SpanStyle spanStyle) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.spanStyle = spanStyle;
    }

    public long getColor() {
        return spanStyle.foreground.getColor();
    }
}
