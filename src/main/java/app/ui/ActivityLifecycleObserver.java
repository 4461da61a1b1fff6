/*
 * Reacts to lifecycle events of a MainActivity, with the byte variant picking one of two
 * behaviours fixed at construction. Variant 0 acts only on ON_STOP and drops any input events
 * still queued on the window's decor view. Any other variant acts only on ON_DESTROY: it clears
 * the helper's context, clears the view models unless the activity is being recreated for a
 * configuration change, and detaches the fully-drawn executor from the decor view.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.santhoshveer.sancraft.MainActivity;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final byte variant;
    public final MainActivity activity;

    public ActivityLifecycleObserver(MainActivity mainActivity, byte b) {
        this.variant = b;
        this.activity = mainActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        byte variant = this.variant;
        MainActivity mainActivity = this.activity;
        switch (variant) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = mainActivity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor view has been created yet, so a
                        // stop before the window is set up does nothing instead of building one.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    mainActivity.contextAwareHelper.context = null;
                    // Skipped during a configuration change so the same view models carry over to
                    // the recreated activity; otherwise each one is cleared before the map is
                    // emptied.
                    if (!mainActivity.isChangingConfigurations()) {
                        LinkedHashMap viewModels = mainActivity.getViewModelStore().map;
                        for (ViewModel viewModel : (Collection<ViewModel>) viewModels.values()) {
                            viewModel.clear();
                        }
                        viewModels.clear();
                    }
                    FullyDrawnExecutor executor = mainActivity.fullyDrawnExecutor;
                    Activity executorActivity = executor.activity;
                    executorActivity.getWindow().getDecorView().removeCallbacks(executor);
                    executorActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                    return;
                }
                return;
        }
    }
}
