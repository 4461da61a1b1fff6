// Stands in for the end of Compose's withTransform: restores the canvas and the size saved before.
package app.ui;

public final class DrawUtil {
    public static void restore(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
