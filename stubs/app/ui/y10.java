// Stands in for the scope the colour swatches are drawn in.
package app.ui;

public interface y10 {}
