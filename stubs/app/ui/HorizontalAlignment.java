// Stands in for Alignment.Horizontal; see Alignment.
package app.ui;

public interface HorizontalAlignment {}
