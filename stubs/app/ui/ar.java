// Stands in for Color.toArgb; see Color.
package app.ui;

public final class ar {
    public static int J(long color) {
        return Color.toArgb(color);
    }
}
