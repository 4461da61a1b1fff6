// Stands in for a layout node's MeasureScope under another name; see MeasureScope.
package app.ui;

public interface NodeMeasureScope extends MeasureScope {}
