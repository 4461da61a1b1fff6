package app.ui;

// The footer drag's end (kind 1) and cancel (kind 2): both put the drag flag and the target
// marker off.
public final class tl0 implements Callback0 {
    public final yr0 dragFlagState;
    public final yr0 dragTargetState;
    public final byte kind;

    public tl0(yr0 dragFlagState, yr0 dragTargetState, byte kind) {
        this.dragFlagState = dragFlagState;
        this.dragTargetState = dragTargetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dragFlagState.setValue(Boolean.FALSE);
        this.dragTargetState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
