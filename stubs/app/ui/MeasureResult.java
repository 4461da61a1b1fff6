// Stands in for Compose UI's MeasureResult: the size and the placement block.
package app.ui;

public final class MeasureResult {
    public final int width;
    public final int height;
    public final Extractor placement;

    public MeasureResult(int width, int height, Extractor placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    public void placeChildren() {
        placement.invoke(this);
    }
}
