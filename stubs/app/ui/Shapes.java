// Stands in for Compose's shape constants and RoundedCornerShape(dp).
package app.ui;

public class Shapes {
    public static final RectShape rectangle = new Shape("rectangle");
    public static final CornerShape circle = new Shape("circle");

    public static CornerShape rounded(float radius) {
        return new Shape("rounded " + radius);
    }
}
