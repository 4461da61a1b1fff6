// Stands in for the session over an anchor view: its position is the last source it was given,
// rounded to pixels (ints packed), (0, 0) until then.
package app.ui;

import android.view.View;

public final class DragSessionImpl implements DragSession {
    public final View view;
    public boolean cancelled;
    private long position;

    public DragSessionImpl(View view) {
        this.view = view;
    }

    @Override
    public void update(long source, long target, float zoom) {
        position = OffsetMath.round(source);
    }

    public long position() {
        return position;
    }

    public void cancel() {
        cancelled = true;
    }
}
