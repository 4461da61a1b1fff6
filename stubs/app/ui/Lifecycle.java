// Stands in for androidx.lifecycle's LifecycleRegistry: hands each event of its owner to the
// observers added so far.
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Lifecycle {
    public final LifecycleOwner owner;
    public final CopyOnWriteArrayList<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Past events are not replayed, unlike LifecycleRegistry, which catches a new observer up.
     */
    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
