// Stands in for Compose's Brush: sets a paint to draw with it at an alpha.
package app.ui;

public interface Brush {
    void applyTo(android.graphics.Paint paint, float alpha);
}
