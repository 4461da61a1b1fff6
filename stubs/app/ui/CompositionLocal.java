// Stands in for Compose's CompositionLocal: a key whose value Composer.consume reads, its default
// when nothing provides one.
package app.ui;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
