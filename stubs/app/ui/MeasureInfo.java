// Stands in for the type a text field node keeps its focus requester under (a marker).
package app.ui;

public interface MeasureInfo {}
