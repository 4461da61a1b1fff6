// Stands in for Compose UI's MeasureScope: the density and the layout result.
package app.ui;

import java.util.Map;

public final class eo0 {
    public final float density;

    public eo0(float density) {
        this.density = density;
    }

    public int Q(float dp) {
        return Math.round(dp * density);
    }

    public MeasureResult w(int width, int height, Map<?, ?> alignmentLines, Extractor placement) {
        return new MeasureResult(width, height, placement);
    }

    public MeasureResult p(int width, int height, Map<?, ?> alignmentLines, Extractor rulers, Extractor placement) {
        return new MeasureResult(width, height, placement);
    }
}
