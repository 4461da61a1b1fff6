// Stands in for Compose's Canvas under another name; see Canvas.
package app.ui;

public interface GraphicsCanvas extends Canvas {}
