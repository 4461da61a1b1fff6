// Stands in for the job bodies launched for a layout: kind 1 and 2 run that part of the payload.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedTask implements Function2 {
    public final SizedLayout layout;
    public final TaskPayload payload;
    public final byte kind;

    public ScopedTask(SizedLayout layout, TaskPayload payload, Continuation<?> completion, byte kind) {
        this.layout = layout;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return payload.run(kind, layout, (Continuation<?>) completion);
    }
}
