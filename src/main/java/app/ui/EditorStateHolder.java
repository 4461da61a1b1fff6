/*
 * Modifier node that keeps the latest LayoutCoordinates it is given in valueState and delegates
 * pointer input to a suspending pointer-input node built around this holder.
 */
package app.ui;

public final class EditorStateHolder extends DelegatingNode implements ln, GlobalPositionAwareModifierNode {
    /**
     * Public and non-final, so it can be replaced after construction.
     */
    public TargetHandle model;
    public final SnapshotMutableState valueState;

    public EditorStateHolder(TargetHandle model) {
        this.model = model;
        // Starts as null; onGloballyPositioned overwrites it with each value it receives, without
        // any check.
        this.valueState = new SnapshotMutableState(null, MutationPolicy.STATE_POLICY);
        PointerInputHandler action = new PointerInputHandler(this, (byte) 6);
        delegate(new SuspendingPointerInputModifierNode(null, null, action));
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates value) {
        this.valueState.setValue(value);
    }
}
