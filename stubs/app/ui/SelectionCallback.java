// Stands in for the function a selection node reports its session's position to.
package app.ui;

public interface SelectionCallback extends Extractor {
    @Override
    Object invoke(Object value);
}
