// Stands in for a Compose state holding a boolean.
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanValue extends SnapshotMutableState<Boolean> {
    public BooleanValue(boolean value) {
        super(value, Intrinsics::areEqual);
    }
}
