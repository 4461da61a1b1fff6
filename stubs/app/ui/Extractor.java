// Stands in for kotlin's Function1: a callback with one argument.
package app.ui;

public interface Extractor {
    Object invoke(Object value);
}
