// Stands in for a measured element's state: its size, kept as a state value.
package app.ui;

public final class MeasuredState {
    public final MutableState size;

    public MeasuredState(MutableState size) {
        this.size = size;
    }
}
