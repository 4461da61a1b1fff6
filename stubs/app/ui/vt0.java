// Stands in for Compose's LayoutCoordinates under its short name; Coordinator is one.
package app.ui;

public interface vt0 {}
