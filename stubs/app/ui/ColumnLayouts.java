// Stands in for Compose foundation's column measure policy factory.
package app.ui;

public class ColumnLayouts {
    public static ColumnMeasurePolicy columnMeasurePolicy(ColumnArrangement arrangement, HorizontalAlignment alignment, Composer composer, int flags) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
