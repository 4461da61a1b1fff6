// Stands in for Compose's FlingBehavior with the context a fling runs in: it flings a velocity
// through a scroll scope and returns the velocity left.
package app.ui;

public interface AnimationController {
    TaskContext getDispatchContext();

    float fling(AnimationParams scope, float velocity);
}
