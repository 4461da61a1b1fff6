// Stands in for the holders of a job that the next one replaces: job as collectLatest keeps it,
// activeJob where jobs take turns, each doing the slot's task.
package app.ui;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

public final class JobSlot {
    public final AtomicReference<Object> activeJob = new AtomicReference<>();
    public JobHandle job;
    public final Function2 task;

    public JobSlot(Function2 task) {
        this.task = task;
    }
}
