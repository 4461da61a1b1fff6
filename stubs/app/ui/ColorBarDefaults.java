// Stands in for the colour bar's sizes (ActionButtonContent 0).
package app.ui;

public final class ColorBarDefaults {
    public static final float height = 6f;
    public static final float verticalPadding = 4f;
}
