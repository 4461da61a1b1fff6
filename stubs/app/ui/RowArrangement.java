// Stands in for Arrangement.Horizontal; see Arrangement.
package app.ui;

public interface RowArrangement {}
