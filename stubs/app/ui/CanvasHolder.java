// Stands in for Compose's EmptyCanvas: an android.graphics.Canvas drawing nowhere.
package app.ui;

import android.graphics.Canvas;

public final class CanvasHolder {
    public static final Canvas canvas = new Canvas();
}
