// Stands in for Compose's float state object: the one implementation of every float state name.
package app.ui;

public final class SnapshotMutableFloatState extends SnapshotMutableState<Float> implements FloatValue, FloatHolder {
    public SnapshotMutableFloatState(float value) {
        super(value, MutationPolicy.STATE_POLICY);
    }

    @Override
    public float getFloatValue() {
        return getValue();
    }

    @Override
    public void setFloatValue(float value) {
        setValue(value);
    }
}
