// Stands in for Compose's Canvas (also named GraphicsCanvas): saves and restores, moves, clips (clip
// op 0 cuts the rectangle out, 1 keeps only it) and draws paths.
package app.ui;

import android.graphics.Path;

public interface Canvas {
    void save();

    void restore();

    void translate(float dx, float dy);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void drawPath(Path path, Paint paint);

    static void clipToRect(Canvas canvas, Rect rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
