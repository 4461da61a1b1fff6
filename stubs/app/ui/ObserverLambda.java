// Stands in for the lifecycle effect's observer (kind 0): hands each event of the owner to onEvent.
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ObserverLambda implements LifecycleEventObserver {
    public final Function1 onEvent;
    public final byte kind;

    public ObserverLambda(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        onEvent.invoke(event);
    }
}
