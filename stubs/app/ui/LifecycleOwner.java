// Stands in for androidx.lifecycle's LifecycleOwner.
package app.ui;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
