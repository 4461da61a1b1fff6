// Stands in for Compose's AccessibilityAction: an action with its label (may be null).
package app.ui;

public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
