// Stands in for Compose's mutable state object: the one implementation of every state name. A
// read while composing ties it to that composition; a write its policy does not find equivalent
// has the composition recompose.
package app.ui;

public class SnapshotMutableState<T> implements MutableValue<T> {
    public final MutationPolicy policy;
    private T value;
    private Composer reader;

    public SnapshotMutableState(T value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public T getValue() {
        Composer composer = Composer.observe(this);
        if (composer != null) {
            // Only the last reading composer is kept and invalidated; Compose notifies every
            // reader.
            reader = composer;
        }
        return value;
    }

    @Override
    public void setValue(T value) {
        if (policy.equivalent(this.value, value)) {
            return;
        }
        this.value = value;
        if (reader != null) {
            reader.invalidate(this);
        }
    }
}
