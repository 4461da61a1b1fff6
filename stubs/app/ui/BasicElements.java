// Stands in for Compose foundation's Image and Spacer.
package app.ui;

public final class BasicElements {
    /**
     * Only records, unlike Compose's Image, which draws.
     */
    public static void image(BitmapPainter painter, String description, Modifier modifier, Composer composer, int flags) {
        Layouts.show(Layouts.leaf(composer, "Image", modifier), "description", description, "size", (painter.size >> 32) + "x" + (int) painter.size);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Layouts.leaf(composer, "Spacer", modifier);
    }
}
