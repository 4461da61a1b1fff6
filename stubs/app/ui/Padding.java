// Stands in for Compose's absolute PaddingValues: left and right (dp); start and end follow the
// android.util.LayoutDirection.
package app.ui;

import android.util.LayoutDirection;

public final class Padding {
    public final float left;
    public final float right;

    public Padding(float left, float right) {
        this.left = left;
        this.right = right;
    }

    public float start(int layoutDirection) {
        return layoutDirection == LayoutDirection.RTL ? right : left;
    }

    public float end(int layoutDirection) {
        return layoutDirection == LayoutDirection.RTL ? left : right;
    }
}
