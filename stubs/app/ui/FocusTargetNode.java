// Stands in for Compose's FocusTargetNode: takes focus when asked, unless it cannot be focused.
package app.ui;

public final class FocusTargetNode extends ModifierNode {
    public boolean canFocus = true;
    public boolean focused;

    public FocusTargetNode() {
        kinds = 0x400;
    }

    public boolean tryRequestFocus(int direction) {
        if (canFocus) {
            focused = true;
        }
        return canFocus;
    }
}
