// Stands in for material3's ColorScheme: the theme colours the app reads, as packed colour longs
// (ARGB in the high 32 bits).
package app.ui;

public class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long secondaryText;
    public final long dividerColor;

    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onSurface, long onSurfaceVariant, long secondaryText, long dividerColor) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.secondaryText = secondaryText;
        this.dividerColor = dividerColor;
    }
}
