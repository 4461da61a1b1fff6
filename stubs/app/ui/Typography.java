// Stands in for material3's Typography: the text styles the app reads.
package app.ui;

public class Typography {
    public final TextStyle title;
    public final TextStyle labelSmall;
    public final TextAppearance captionStyle;
    public final TextAppearance hintStyle;

    public Typography(TextStyle title, TextStyle labelSmall, TextAppearance captionStyle, TextAppearance hintStyle) {
        this.title = title;
        this.labelSmall = labelSmall;
        this.captionStyle = captionStyle;
        this.hintStyle = hintStyle;
    }
}
