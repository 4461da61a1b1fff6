// Stands in for Compose's DisposableEffectResult: dispose undoes the effect. Kind 0 removes the
// observer (third) from the owner (second) and runs onDispose (first); kind 2 saves the registry
// entry (third) of the key (second) into its registry's (first) pending states and drops it from the
// entries; kind 1 marks the ref (third) disposed and, like kind 3, removes the observer (second) from
// the owner (first).
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

public class DisposeHandle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DisposeHandle(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public DisposeHandle(LifecycleHolder owner, EventObserver observer, ObjectRef disposed) {
        this(owner, observer, disposed, (byte) 1);
    }

    public void dispose() {
        if (kind == 0) {
            ((LifecycleHolder) second).getLifecycle().removeObserver((LifecycleEventObserver) third);
            ((Function0) first).invoke();
        } else if (kind == 2) {
            StateRegistry registry = (StateRegistry) first;
            registry.pending.put(second, ((StateRegistry) third).performSave());
            registry.entries.remove(second);
        } else {
            if (kind == 1) {
                ((ObjectRef) third).element = Unit.INSTANCE;
            }
            ((LifecycleHolder) first).getLifecycle().removeObserver((LifecycleEventObserver) second);
        }
    }
}
