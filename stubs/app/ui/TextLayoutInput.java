// Stands in for Compose's TextLayoutInput: the style, the overflow (1 clip, 2 ellipsis, 3 visible)
// and the largest size the text may take.
package app.ui;

public final class TextLayoutInput {
    public final TextStyle style;
    public final int overflow;
    public final int maxWidth;
    public final int maxHeight;

    public TextLayoutInput(TextStyle style, int overflow, int maxWidth, int maxHeight) {
        this.style = style;
        this.overflow = overflow;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
