// Stands in for the scroll scope a fling moves through: the drag's own scope.
package app.ui;

public final class AnimationCallback implements AnimationParams {
    public final AnimationParams params;

    public AnimationCallback(AnimationDriver driver, AnimationParams params) {
        this.params = params;
    }

    @Override
    public float scrollBy(float delta) {
        return params.scrollBy(delta);
    }
}
