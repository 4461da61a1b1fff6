// Stands in for the column measure policy; see MeasurePolicy.
package app.ui;

public final class ok extends MeasurePolicy implements ColumnMeasurePolicy {
    public ok(ColumnArrangement arrangement, Object alignment) {
        super("Column", arrangement, alignment);
    }
}
