// Stands in for the rect manager's list of node rects: the ids whose rects must be worked out again.
package app.ui;

import java.util.HashSet;

public final class RectList {
    public final HashSet<Integer> invalid = new HashSet<>();

    public void invalidate(int id, boolean placed) {
        invalid.add(id);
    }
}
