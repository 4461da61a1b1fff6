// Stands in for kotlin's Function1: a callback with one argument. Implementers write either
// invoke or draw; each forwards to the other.
package app.ui;

public interface Extractor {
    default Object invoke(Object value) {
        return draw(value);
    }

    default Object draw(Object value) {
        return invoke(value);
    }
}
