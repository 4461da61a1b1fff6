// Stands in for the factory of sessions over a view; the look it is given is not drawn here.
package app.ui;

import android.view.View;

public final class DragSessionFactory {
    public DragSession create(View view, boolean clip, long size, float cornerRadius, float elevation, boolean enabled, Density density, float zoom) {
        return new DragSessionImpl(view);
    }
}
