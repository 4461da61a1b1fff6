// Stands in for the column measure policy; see MeasurePolicy.
package app.ui;

public interface ColumnMeasurePolicy {}
