// Stands in for Compose's draggable state on one axis: its fling controller, axis and direction.
package app.ui;

public class AnimationDriver {
    public final AnimationController controller;
    public final Axis axis;
    public final boolean reverseDirection;

    public AnimationDriver(AnimationController controller, Axis axis, boolean reverseDirection) {
        this.controller = controller;
        this.axis = axis;
        this.reverseDirection = reverseDirection;
    }

    public float applyDirection(float value) {
        return reverseDirection ? -value : value;
    }
}
