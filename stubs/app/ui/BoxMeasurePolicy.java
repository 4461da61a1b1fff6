// Stands in for the box measure policy; see MeasurePolicy.
package app.ui;

public interface BoxMeasurePolicy {}
