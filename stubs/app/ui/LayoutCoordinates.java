// Stands in for Compose's LayoutCoordinates; Coordinator is one.
package app.ui;

public interface LayoutCoordinates {}
