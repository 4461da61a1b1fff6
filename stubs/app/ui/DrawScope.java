// Stands in for Compose's DrawScope (see CanvasScope) as a drawing node gets it, with drawContent.
package app.ui;

public interface DrawScope extends CanvasScope {
    void drawContent();

    // A scope that names no context draws nowhere.
    @Override
    default DrawContext getDrawContext() {
        return new DrawContext(CanvasHolder.canvas);
    }
}
