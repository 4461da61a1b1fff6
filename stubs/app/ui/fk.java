// Stands in for material3's LocalColorScheme under its short name; see ColorSchemes.
package app.ui;

public final class fk {
    public static final CompositionLocal a = ColorSchemes.local;
}
