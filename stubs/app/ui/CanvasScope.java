// Stands in for Compose's DrawScope: what a draw callback draws into.
package app.ui;

public interface CanvasScope {
    DrawContext getDrawContext();

    default long getSize() {
        return getDrawContext().getSize();
    }
}
