// Stands in for Compose's BitmapPainter: size is width << 32 | height.
package app.ui;

public final class BitmapPainter {
    public final ImageBitmap image;
    public final long size;
    public boolean filtered;

    public BitmapPainter(ImageBitmap image, long size) {
        this.image = image;
        this.size = size;
    }
}
