// Stands in for Compose's CanvasDrawScope: a draw scope over a draw context.
package app.ui;

public final class CanvasDrawScope implements CanvasScope {
    public final DrawContext context;

    public CanvasDrawScope(DrawContext context) {
        this.context = context;
    }

    @Override
    public DrawContext getDrawContext() {
        return context;
    }
}
