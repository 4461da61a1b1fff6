// Stands in for Compose's MutableFloatState under another name; see FloatState.
package app.ui;

public interface FloatValue extends FloatState {
    default float get() {
        return getFloatValue();
    }
}
