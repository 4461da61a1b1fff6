// Stands in for Compose's CompositionLocal under another name; see CompositionLocal.
package app.ui;

public final class LocalKey extends CompositionLocal {
    public LocalKey(Object defaultValue) {
        super(defaultValue);
    }
}
