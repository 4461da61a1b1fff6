/*
 * The height is held as a short, so it cannot exceed 32767 px.
 */
package app.ui;

/**
 * The saved image's size: always 1080 px wide, and this high.
 */
public final class ImageLayout {
    public final short height;

    public ImageLayout(short height) {
        this.height = height;
    }
}
