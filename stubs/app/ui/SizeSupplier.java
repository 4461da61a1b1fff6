// Stands in for kotlin's Function0 giving a Size; see Callback0.
package app.ui;

public interface SizeSupplier extends Callback0 {
    default Object get() {
        return invoke();
    }
}
