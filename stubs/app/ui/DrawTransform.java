// Stands in for Compose's DrawTransform: the draw context it transforms.
package app.ui;

public final class DrawTransform {
    public final DrawContext context;

    public DrawTransform(DrawContext context) {
        this.context = context;
    }
}
