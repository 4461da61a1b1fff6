// Stands in for the rounded-corner shape type; see Shape.
package app.ui;

public interface CornerShape {}
