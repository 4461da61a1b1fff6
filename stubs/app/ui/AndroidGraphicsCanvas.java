// Stands in for Compose's AndroidCanvas: a Compose canvas drawing on an android.graphics.Canvas.
package app.ui;

import android.graphics.Canvas;
import android.graphics.Path;

public final class AndroidGraphicsCanvas implements GraphicsCanvas {
    public final Canvas nativeCanvas;

    public AndroidGraphicsCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    public void drawPath(Path path, Paint paint) {
        nativeCanvas.drawPath(path, paint.nativePaint);
    }
}
