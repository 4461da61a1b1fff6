// Stands in for the row measure policy; see MeasurePolicy.
package app.ui;

public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(RowArrangement arrangement, Object alignment) {
        super("Row", arrangement, alignment);
    }
}
