// Stands in for the row measure policy; see MeasurePolicy.
package app.ui;

public final class o71 extends MeasurePolicy implements RowMeasurePolicy {
    public o71(RowArrangement arrangement, Object alignment) {
        super("Row", arrangement, alignment);
    }
}
