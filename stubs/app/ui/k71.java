// Stands in for CircleShape and RoundedCornerShape(dp); see Shapes.
package app.ui;

public final class k71 extends Shapes {
    public static final CornerShape a = circle;

    public static CornerShape a(float radius) {
        return rounded(radius);
    }
}
