// Stands in for Compose's Fill draw style.
package app.ui;

public final class FillStyle implements DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
