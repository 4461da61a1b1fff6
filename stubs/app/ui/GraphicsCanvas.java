// Stands in for Compose's Canvas: what a draw scope draws on.
package app.ui;

public interface GraphicsCanvas {}
