// Stands in for Compose's MeasureScope: whether this is the lookahead pass, the density (pixels per
// dp, 1 unless an implementation gives another) and the layout result.
package app.ui;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    boolean isLookingAhead();

    default float getDensity() {
        return 1f;
    }

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    /**
     * alignmentLines is dropped, though Compose's layout keeps those lines in the result it
     * returns.
     */
    default MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, Function1 placement) {
        return new MeasureResult(width, height, placement);
    }

    default MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, Function1 rulers, Function1 placement) {
        return new MeasureResult(width, height, placement);
    }
}
