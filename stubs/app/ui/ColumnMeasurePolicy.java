// Stands in for the column measure policy; see MeasurePolicy.
package app.ui;

public final class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy(ColumnArrangement arrangement, Object alignment) {
        super("Column", arrangement, alignment);
    }
}
