// Stands in for Compose's FontFamily.Default, by its Android family name.
package app.ui;

public final class FontFamilies {
    public static final String DEFAULT = "sans-serif";
}
