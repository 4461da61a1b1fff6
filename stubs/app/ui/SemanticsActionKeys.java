// Stands in for Compose's SemanticsActions under another name: the primary action is OnClick.
package app.ui;

public final class SemanticsActionKeys {
    public static final SemanticsKey primaryAction = ActionKeys.ON_CLICK;
}
