// Stands in for Compose's MutableState: a value that can be read and written.
package app.ui;

public interface MutableState<T> extends ValueReader<T> {
    void setValue(T value);
}
