// Stands in for Compose's MutableState: a value that can be read and written.
package app.ui;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
