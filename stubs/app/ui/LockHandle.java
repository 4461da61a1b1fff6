// Stands in for kotlinx.coroutines' Mutex: acquire suspends while another holds it, release hands
// it to the next waiter.
package app.ui;

import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LockHandle {
    private final ArrayDeque<Continuation<?>> waiters = new ArrayDeque<>();
    private boolean locked;

    public synchronized Object acquire(Continuation<?> continuation) {
        if (locked) {
            waiters.add(continuation);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        locked = true;
        return Unit.INSTANCE;
    }

    /**
     * owner is ignored, and releasing an unlocked handle passes quietly; kotlinx's Mutex.unlock
     * throws IllegalStateException in both cases.
     */
    public void release(Object owner) {
        Continuation<?> next;
        synchronized (this) {
            next = waiters.poll();
            locked = next != null;
        }
        if (next != null) {
            StandaloneJob.resume(next, Unit.INSTANCE);
        }
    }
}
