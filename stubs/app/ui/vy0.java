// Stands in for Compose's mutable state object: the one implementation of every state name.
package app.ui;

public class vy0<T> implements MutableValue<T> {
    public final MutationPolicy policy;
    private T value;

    public vy0(T value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }
}
