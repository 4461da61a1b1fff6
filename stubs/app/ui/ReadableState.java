// Stands in for Compose's State: a value that can be read.
package app.ui;

public interface ReadableState<T> {
    T getValue();
}
