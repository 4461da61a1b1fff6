// Stands in for Alignment.Horizontal; see Alignment.
package app.ui;

public interface HorizontalAlignment {
    // Where an item of size starts in space, for an android.util.LayoutDirection.
    int align(int size, int space, int layoutDirection);
}
