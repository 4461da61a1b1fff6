/*
 * Runs load as a resumable state machine. Label 0 reads the bitmap through FileBlock on
 * readContext, and any later entry finishes with the result saved in the frame. The file, whether
 * it existed, the collector and the callback all live in the frame, so a resume needs none of the
 * arguments.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Loads a bitmap kept in the app's files into a state, reading it on readContext, then tells the
 * callback. Its frame is a FileReadContinuation, which calls load again, with null arguments, on
 * resume.
 */
public final class FileLoaders {
    public static Object load(Context context, String fileName, MutableValue collector, LoadCallback callback, TaskContext readContext, Continuation<?> continuation) {
        FileReadContinuation frame;
        // A frame whose label carries the sign bit is a resume of this very call. Clearing the bit
        // leaves label 1, which skips the read and the arguments.
        if (continuation instanceof FileReadContinuation && (((FileReadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FileReadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FileReadContinuation(continuation);
        }
        if (frame.label == 0) {
            frame.file = new File(context.getFilesDir(), fileName);
            // This is checked before the read, so the callback learns whether the file existed,
            // not whether it decoded.
            frame.isLoaded = frame.file.isFile();
            frame.collector = collector;
            frame.callback = callback;
            frame.label = 1;
            frame.result = Coroutines.withContext(readContext, new FileBlock(frame.file, null, (byte) 0), frame);
            if (frame.result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return frame.result;
            }
        }
        ResultUtils.throwOnFailure(frame.result);
        frame.collector.setValue(frame.result);
        frame.callback.loaded(frame.file, frame.isLoaded);
        return Unit.INSTANCE;
    }
}
