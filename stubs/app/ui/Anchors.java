// Stands in for Compose's DraggableAnchors: a position for each value (NaN for none).
package app.ui;

import java.util.HashMap;

public final class Anchors extends HashMap<Object, Float> {
    public float positionOf(Object value) {
        return getOrDefault(value, Float.NaN);
    }
}
