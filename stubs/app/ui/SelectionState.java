// Stands in for Compose's mutable state of a selection node's content; see SnapshotMutableState.
package app.ui;

public final class SelectionState extends SnapshotMutableState<ContentValue> {
    public SelectionState(ContentValue value, MutationPolicy policy) {
        super(value, policy);
    }
}
