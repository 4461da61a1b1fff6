// Stands in for material3's LocalTypography, with the app's text styles as its default.
package app.ui;

public final class TypographyLocals {
    public static final LocalKey key = new LocalKey(new gr1(new fo1(22, 600), new fo1(11, 500), new fo1(13, 400), new fo1(12, 400)));
    public static final CompositionLocal typography = key;
}
