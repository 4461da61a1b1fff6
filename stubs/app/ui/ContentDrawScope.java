// Stands in for Compose's ContentDrawScope: a draw scope over a draw context at a density, in an
// android.util.LayoutDirection, whose drawContent draws the content.
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ContentDrawScope implements DrawScope {
    public final CanvasDrawScope drawScope;
    public final Function0 content;
    public final float density;
    public final int layoutDirection;

    public ContentDrawScope(DrawContext context, Function0 content, float density, int layoutDirection) {
        this.drawScope = new CanvasDrawScope(context);
        this.content = content;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public DrawContext getDrawContext() {
        return drawScope.context;
    }

    @Override
    public void drawContent() {
        content.invoke();
    }

    public int getLayoutDirection() {
        return layoutDirection;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
