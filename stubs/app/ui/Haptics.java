// Stands in for Compose's HapticFeedback: performs a haptic feedback of a type.
package app.ui;

public interface Haptics {
    void perform(int type);
}
