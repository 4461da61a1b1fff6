// Stands in for Alignment.Vertical; see Alignment.
package app.ui;

public interface qe extends VerticalAlignment {}
