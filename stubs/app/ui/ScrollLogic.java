// Stands in for Compose's ScrollingLogic: a draggable axis and direction (see AnimationDriver) and
// the scroll scope deltas go to; offsets are packed, only the axis' part set.
package app.ui;

public final class ScrollLogic extends AnimationDriver {
    public final AnimationParams scrollScope;

    public ScrollLogic(Axis axis, boolean reverseDirection, AnimationParams scrollScope) {
        super(null, axis, reverseDirection);
        this.scrollScope = scrollScope;
    }

    public float reverse(float value) {
        return applyDirection(value);
    }

    public long toOffset(float value) {
        return axis == Axis.Horizontal ? Offset.pack(value, 0) : Offset.pack(0, value);
    }

    public float toFloat(long offset) {
        return axis == Axis.Horizontal ? Offset.x(offset) : Offset.y(offset);
    }

    public long reverseOffset(long offset) {
        return toOffset(reverse(toFloat(offset)));
    }

    // Scrolls scope by the offset; gives what it consumed. source tells where the scroll came from.
    public long dispatchScroll(AnimationParams scope, long offset, int source) {
        // Here source is ignored and scope takes the whole delta, while Compose's ScrollingLogic
        // also dispatches nested pre- and post-scroll.
        return toOffset(scope.scrollBy(toFloat(offset)));
    }
}
