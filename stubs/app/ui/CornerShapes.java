// Stands in for RoundedCornerShape(dp); see Shapes.
package app.ui;

public final class CornerShapes extends Shapes {
}
