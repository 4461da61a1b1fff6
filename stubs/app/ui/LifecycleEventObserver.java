// Stands in for androidx.lifecycle's LifecycleEventObserver.
package app.ui;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
