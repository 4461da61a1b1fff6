// Stands in for material3's LocalColorScheme under another name; see ColorSchemes.
package app.ui;

public final class ThemeLocals {
    public static final CompositionLocal colorScheme = ColorSchemes.local;
}
