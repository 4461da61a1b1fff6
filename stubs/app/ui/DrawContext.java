// Stands in for Compose's DrawContext: the canvas a draw scope draws on, and its size.
package app.ui;

import android.graphics.Canvas;

public final class DrawContext {
    private final GraphicsCanvas canvas;
    // two float bit patterns: width high, height low
    private long size;
    public final DrawTransform transform = new DrawTransform(this);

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

    public void setSize(long size) {
        this.size = size;
    }
}
