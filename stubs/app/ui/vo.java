// Stands in for the colour bar's sizes (ActionButtonContent 0): f its height, g its padding.
package app.ui;

public final class vo {
    public static final float f = 6f;
    public static final float g = 4f;
}
