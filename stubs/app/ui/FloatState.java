// Stands in for Compose's MutableFloatState.
package app.ui;

public interface FloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
