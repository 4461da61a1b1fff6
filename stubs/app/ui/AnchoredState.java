// Stands in for Compose's AnchoredDraggableState: the anchors, the value it heads for, and the
// offset (NaN until set).
package app.ui;

public final class AnchoredState {
    public final Anchors anchors = new Anchors();
    public final MutableValue<Object> targetValue;
    public float offset = Float.NaN;

    public AnchoredState(Object value) {
        targetValue = new SnapshotMutableState<>(value, MutationPolicy.STATE_POLICY);
    }

    public Anchors getAnchors() {
        return anchors;
    }

    public float requireOffset() {
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized.");
        }
        return offset;
    }
}
