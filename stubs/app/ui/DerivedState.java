// Stands in for Compose's derivedStateOf: a state whose value is computed from other states each
// time it is read.
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DerivedState<T> implements MutableValue<T> {
    public final Function0 calculation;

    public DerivedState(Function0 calculation) {
        this.calculation = calculation;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        // Compose caches until inputs change; here every read recomputes.
        return (T) calculation.invoke();
    }

    @Override
    public void setValue(T value) {
        throw new UnsupportedOperationException("A derived state is read-only");
    }
}
