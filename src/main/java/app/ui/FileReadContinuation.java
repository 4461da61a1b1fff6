/*
 * Suspension frame holding the locals of FileLoaders.load across suspension points; resuming
 * stores the result, sets the sign bit of label and re-enters load with this frame.
 */
package app.ui;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class FileReadContinuation extends SuspendFrame {
    public MutableValue collector;
    public LoadCallback callback;
    public File file;
    public boolean isLoaded;
    public int label;
    public Object result;

    public FileReadContinuation(Continuation<?> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FileLoaders.load(null, null, null, null, null, this);
    }
}
