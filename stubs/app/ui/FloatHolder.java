// Stands in for Compose's MutableFloatState under another name; see FloatState.
package app.ui;

public interface FloatHolder extends FloatState {
    default void setFloat(float value) {
        setFloatValue(value);
    }
}
