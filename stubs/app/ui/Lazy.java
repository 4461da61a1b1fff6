// Stands in for kotlin's Lazy: a value worked out on first use, then kept.
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Lazy {
    private Function0 initializer;
    private Object value;

    public Lazy(Function0 initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
