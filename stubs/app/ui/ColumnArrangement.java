// Stands in for Arrangement.Vertical; see Arrangement.
package app.ui;

public interface ColumnArrangement {}
