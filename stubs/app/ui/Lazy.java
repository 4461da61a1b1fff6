// Stands in for kotlin's Lazy: a value worked out on first use, then kept.
package app.ui;

public final class Lazy {
    private Callback0 initializer;
    private Object value;

    public Lazy(Callback0 initializer) {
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
