package app.ui;

public final class EditorStateHolder extends ms implements ln, t50 {
    public nm1 model;
    public final SnapshotMutableState valueState;

    public EditorStateHolder(nm1 model) {
        this.model = model;
        MutationPolicy policy = MutationPolicy.STATE_POLICY;
        // Starts as null; c0 overwrites it with each value it receives, without any check.
        this.valueState = new SnapshotMutableState(null, policy);
        s6 action = new s6(this, (byte) 6);
        b21 defaultType = ij1.a;
        N0(new nj1(null, null, action));
    }

    @Override
    public final void c0(vt0 value) {
        this.valueState.setValue(value);
    }
}
