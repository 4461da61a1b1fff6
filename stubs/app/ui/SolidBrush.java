// Stands in for SolidColor; see SolidColor.
package app.ui;

public class SolidBrush extends SolidColor {
    public SolidBrush(long color) {
        super(color);
    }
}
