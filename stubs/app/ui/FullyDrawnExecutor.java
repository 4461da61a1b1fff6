// Stands in for androidx.activity's fully-drawn executor; nothing in this app hands it a task, so
// a drawn frame has nothing to run.
package app.ui;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class FullyDrawnExecutor implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    public FullyDrawnExecutor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraw() {}

    @Override
    public void run() {}
}
