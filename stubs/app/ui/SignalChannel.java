// Stands in for kotlinx.coroutines' Channel of signals: it keeps at most one signal not yet
// received; receive takes it or suspends until one is sent.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SignalChannel implements SignalSender {
    private Object pending;
    private Continuation<?> waiter;

    @Override
    public void send(Object signal) {
        Continuation<?> receiver;
        synchronized (this) {
            receiver = waiter;
            waiter = null;
            if (receiver == null) {
                pending = signal;
                return;
            }
        }
        StandaloneJob.resume(receiver, signal);
    }

    public synchronized Object receive(Continuation<?> continuation) {
        Object signal = pending;
        pending = null;
        if (signal == null) {
            waiter = continuation;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return signal;
    }
}
