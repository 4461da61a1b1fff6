// Stands in for material3's LocalTypography, with the app's text styles as its default.
package app.ui;

public final class TypographyLocals {
    public static final LocalKey key = new LocalKey(new TypeScale(new TextStyle(22, 600), new TextStyle(11, 500), new TextAppearance(13, 400), new TextAppearance(12, 400)));
    public static final CompositionLocal typography = key;
}
