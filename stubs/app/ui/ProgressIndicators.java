// Stands in for material3's CircularProgressIndicator: a leaf showing its colour.
package app.ui;

public final class ProgressIndicators {
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int flags) {
        // Stroke width, track colour, cap and gap are ignored here.
        Layouts.show(Layouts.leaf(composer, "Progress", modifier), "color", color);
    }
}
