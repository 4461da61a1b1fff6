// Stands in for material3's Typography under another name; see Typography.
package app.ui;

public class TypeScale extends Typography {
    public TypeScale(TextStyle title, TextStyle labelSmall, TextAppearance captionStyle, TextAppearance hintStyle) {
        super(title, labelSmall, captionStyle, hintStyle);
    }
}
