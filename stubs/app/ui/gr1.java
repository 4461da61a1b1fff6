// Stands in for material3's Typography under its short name; see Typography.
package app.ui;

public final class gr1 extends TypeScale {
    // The title style.
    public final fo1 g;

    public gr1(fo1 title, fo1 labelSmall, fo1 captionStyle, fo1 hintStyle) {
        super(labelSmall, captionStyle, hintStyle);
        this.g = title;
    }
}
