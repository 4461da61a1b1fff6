// Stands in for Compose's Orientation under another name; see Axis.
package app.ui;

public interface Orientation {
    Axis Horizontal = Axis.Horizontal;
    Axis Vertical = Axis.Vertical;
}
