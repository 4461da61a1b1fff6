// Stands in for material3's ColorScheme under its short name; see ColorScheme.
package app.ui;

public final class ek extends ColorScheme {
    // a is primary and B dividerColor under their short names; c is the primary container colour.
    public final long a;
    public final long B;
    public final long c;

    public ek(long primary, long onPrimary, long primaryContainer, long onSurface, long onSurfaceVariant, long secondaryText, long dividerColor) {
        super(primary, onPrimary, onSurface, onSurfaceVariant, secondaryText, dividerColor);
        this.a = primary;
        this.B = dividerColor;
        this.c = primaryContainer;
    }
}
