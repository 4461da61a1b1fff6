// Stands in for the lifecycle observer's dispose handle under another name; see DisposeHandle.
package app.ui;

public final class ObserverHandle extends DisposeHandle {
    public ObserverHandle(LifecycleHolder owner, LifecycleEventObserver observer, byte kind) {
        super(owner, observer, null, kind);
    }
}
