// Stands in for kotlin's Function1 under its short name; see Extractor.
package app.ui;

public interface k40 extends Extractor {
    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}
