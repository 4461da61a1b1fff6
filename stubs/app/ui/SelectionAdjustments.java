// Stands in for Compose's SelectionAdjustment constants; see SelectionAdjustment.
package app.ui;

public final class SelectionAdjustments {
    public static final SelectionAdjustment DEFAULT = new SelectionAdjustment((byte) 0);
    public static final SelectionAdjustment ALTERNATE = new SelectionAdjustment((byte) 1);
}
