// Stands in for Compose's Color under another name; see Color.
package app.ui;

public class ColorValue extends Color {
    public static final long DEFAULT = BLACK;

    public ColorValue(long value) {
        super(value);
    }
}
