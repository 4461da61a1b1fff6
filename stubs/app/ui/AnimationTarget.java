// Stands in for Compose's Animatable of a float: its value. The stand-in has no frames: animating
// sets the value.
package app.ui;

public final class AnimationTarget {
    public float value;
}
