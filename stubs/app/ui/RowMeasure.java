// Stands in for Compose foundation's row measure policy factory.
package app.ui;

public class RowMeasure {
    public static RowMeasurePolicy measurePolicy(RowArrangement arrangement, VerticalAlignment alignment, Composer composer, int flags) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
