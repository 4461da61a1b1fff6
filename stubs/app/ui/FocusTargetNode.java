// Stands in for Compose's FocusTargetNode: takes focus when asked, unless it cannot be focused, and
// then tells onFocusChange if it has one.
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FocusTargetNode extends ModifierNode {
    public boolean canFocus = true;
    public boolean focused;
    public Function0 onFocusChange;

    public FocusTargetNode() {
        kinds = 0x400;
    }

    public boolean tryRequestFocus(int direction) {
        if (canFocus) {
            focused = true;
            if (onFocusChange != null) {
                onFocusChange.invoke();
            }
        }
        return canFocus;
    }
}
