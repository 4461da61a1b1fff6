// The observer (kind 1) that, each time the owner resumes, sets the state to whether the app may
// post notifications (the user may have changed it in the settings meanwhile).
package app.ui;

import android.content.Context;

public final class ContextObserver implements LifecycleEventObserver {
    public final Context context;
    public final MutableValue<Boolean> state;
    public final byte kind;

    /**
     * Nothing is set here; the state first changes on the first ON_RESUME after the observer is
     * added.
     */
    public ContextObserver(Context context, MutableValue<Boolean> state, byte kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // Only ON_RESUME acts. Every other event leaves the state as the last resume, or its
        // creator, set it.
        if (event == LifecycleEvent.ON_RESUME) {
            state.setValue(Tools.notificationsEnabled(context));
        }
    }
}
