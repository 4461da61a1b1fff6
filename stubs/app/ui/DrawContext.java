// Stands in for Compose's DrawContext: the canvas a draw scope draws on, and its size.
package app.ui;

import android.graphics.Canvas;

public final class DrawContext {
    private final GraphicsCanvas canvas;
    // two float bit patterns: width high, height low
    private final long size;

    public DrawContext(Canvas canvas) {
        this.canvas = new AndroidGraphicsCanvas(canvas);
        this.size = (long) Float.floatToRawIntBits(canvas.getWidth()) << 32 | Float.floatToRawIntBits(canvas.getHeight()) & 0xFFFFFFFFL;
    }

    public GraphicsCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }
}
