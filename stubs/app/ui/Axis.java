// Stands in for Compose's Orientation of a drag.
package app.ui;

public enum Axis implements Orientation { Horizontal, Vertical }
