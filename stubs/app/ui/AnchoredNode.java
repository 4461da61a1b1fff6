// Stands in for the anchored draggable node (a switch's thumb): its state and axis.
package app.ui;

public final class AnchoredNode {
    public final AnchoredState state;
    public final Orientation orientation;

    public AnchoredNode(AnchoredState state, Orientation orientation) {
        this.state = state;
        this.orientation = orientation;
    }
}
