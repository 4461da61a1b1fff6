// Stands in for ImageVector; see ImageVector.
package app.ui;

public interface VectorIcon {}
