// Stands in for Compose's RelativeLayoutBounds: a node's rect (ints packed) as its callback gets it.
package app.ui;

public final class DrawRequest {
    public final long position;
    public final long end;
    public final long windowOffset;
    public final long screenOffset;
    public final long frameTime;
    public final float[] matrix;
    public final NodeHandle node;

    public DrawRequest(long position, long end, long windowOffset, long screenOffset, long frameTime, float[] matrix, NodeHandle node) {
        this.position = position;
        this.end = end;
        this.windowOffset = windowOffset;
        this.screenOffset = screenOffset;
        this.frameTime = frameTime;
        this.matrix = matrix;
        this.node = node;
    }
}
