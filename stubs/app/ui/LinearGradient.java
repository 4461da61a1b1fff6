// Stands in for Compose's linear gradient brush.
package app.ui;

import java.util.List;

public final class LinearGradient {
    public final List<Color> colors;

    /**
     * start and end are dropped, though Compose's gradient draws between them.
     */
    public LinearGradient(List<Color> colors, long start, long end) {
        this.colors = colors;
    }

    @Override
    public String toString() {
        return "gradient" + colors;
    }
}
