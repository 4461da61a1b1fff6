// Stands in for Compose's mutable state of a selection node's content; see vy0.
package app.ui;

public final class SelectionState extends vy0<ContentValue> {
    public SelectionState(ContentValue value, MutationPolicy policy) {
        super(value, policy);
    }
}
