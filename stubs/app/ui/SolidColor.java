// Stands in for Compose's SolidColor brush: a vector path's fill.
package app.ui;

public class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
