// Stands in for the semantics key under which a selection node gives its position.
package app.ui;

public final class SelectionKeys {
    public static final String KEY = "SelectionPosition";
}
