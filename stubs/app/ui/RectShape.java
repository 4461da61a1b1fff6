// Stands in for the RectangleShape type; see Shape.
package app.ui;

public interface RectShape {}
