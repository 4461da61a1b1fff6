// Stands in for SolidColor; see SolidColor.
package app.ui;

public final class lg1 extends SolidBrush {
    public lg1(long color) {
        super(color);
    }
}
