// Stands in for Compose's TextLayoutResultProxy as drawing reads it: the text layout.
package app.ui;

public final class TextLayoutHolder {
    public final TextLayout layout;

    public TextLayoutHolder(TextLayout layout) {
        this.layout = layout;
    }
}
