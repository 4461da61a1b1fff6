// Stands in for a Compose state holding a boolean.
package app.ui;

public final class BooleanValue extends SnapshotMutableState<Boolean> {
    public BooleanValue(boolean value) {
        super(value, Checks::areEqual);
    }
}
