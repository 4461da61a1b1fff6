// Stands in for Compose's TextForegroundStyle: a text's colour, or a brush at an alpha; a Color is
// one.
package app.ui;

public interface Foreground {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
