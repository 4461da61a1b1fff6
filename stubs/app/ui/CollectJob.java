// Stands in for kotlinx.coroutines' ChildCancelledException: why collectLatest cancels a job.
package app.ui;

import java.util.concurrent.CancellationException;

public final class CollectJob extends CancellationException {
    public CollectJob() {
        super("Child of the scoped flow was cancelled");
    }
}
