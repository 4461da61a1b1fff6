// Stands in for the lifecycle event effect's observer: hands its one event to onEvent until its
// handle, sharing the ref, is disposed (an event then being dispatched no longer calls back).
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EventObserver implements LifecycleEventObserver {
    public final LifecycleEvent event;
    public final ObjectRef disposed;
    public final Function1 onEvent;

    public EventObserver(LifecycleEvent event, ObjectRef disposed, Function1 onEvent) {
        this.event = event;
        this.disposed = disposed;
        this.onEvent = onEvent;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == this.event && disposed.element == null) {
            onEvent.invoke(event);
        }
    }
}
