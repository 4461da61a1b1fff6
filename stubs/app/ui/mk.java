// Stands in for the column measure policy factory; see ColumnLayouts.
package app.ui;

public final class mk {
    public static ok a(ColumnArrangement arrangement, HorizontalAlignment alignment, Composer composer, int flags) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, flags);
    }
}
