/*
 * Runs a file read as a two-argument block: invoke ignores both of its arguments and picks the
 * loader from kind alone. FileLoaders passes kind 0 to get a Bitmap, and kind 3 gives a Typeface.
 */
package app.ui;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Work on a file that runs on the IO dispatcher: kind 3 creates its typeface, any other kind
 * decodes it as a bitmap (null when it is none).
 */
public final class FileBlock implements Function2 {
    public final File file;
    public final byte kind;

    /**
     * completion is not kept, so the block holds only the file and the kind.
     */
    public FileBlock(File file, Continuation<?> completion, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return kind == 3 ? Typeface.createFromFile(file) : BitmapFactory.decodeFile(file.getPath());
    }
}
