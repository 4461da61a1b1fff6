// Stands in for Compose's ScrollScope: moves by a delta and tells how much was used.
package app.ui;

public interface AnimationParams {
    float scrollBy(float delta);
}
