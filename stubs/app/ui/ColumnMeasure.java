// Stands in for the column measure policy factory; see ColumnLayouts.
package app.ui;

public final class ColumnMeasure {
    public static ColumnMeasurePolicy measurePolicy(ColumnArrangement arrangement, HorizontalAlignment alignment, Composer composer, int flags) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, flags);
    }
}
