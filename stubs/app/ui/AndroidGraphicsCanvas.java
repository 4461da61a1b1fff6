// Stands in for Compose's AndroidCanvas: a Compose canvas drawing on an android.graphics.Canvas.
package app.ui;

import android.graphics.Canvas;

public final class AndroidGraphicsCanvas implements GraphicsCanvas {
    public final Canvas nativeCanvas;

    public AndroidGraphicsCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
