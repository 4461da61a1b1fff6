// Stands in for what a touch selection update does on a change: a haptic tick of its type
// (android's HapticFeedbackConstants: 0 long press, 9 text handle move).
package app.ui;

public final class SelectionListener {
    public final int hapticType;

    public SelectionListener(int hapticType) {
        this.hapticType = hapticType;
    }

    public void selectionChanged(SelectionManager manager) {
        if (manager.hapticFeedback != null) {
            manager.hapticFeedback.perform(hapticType);
        }
    }
}
