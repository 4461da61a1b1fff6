// Stands in for the row measure policy; see MeasurePolicy.
package app.ui;

public interface RowMeasurePolicy {}
