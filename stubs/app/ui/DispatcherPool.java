// Stands in for kotlinx.coroutines' Dispatchers: main is the Android main looper, io a small pool.
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;

public final class DispatcherPool {
    public static final TaskInterceptor main = new TaskInterceptor(task -> new Handler(Looper.getMainLooper()).post(task));
    /**
     * kotlinx.coroutines' IO pool allows at least 64 threads; this one has a fixed four.
     */
    public static final TaskInterceptor io = new TaskInterceptor(Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    }));

    static {
        // Robolectric's native graphics looks java.nio's buffer classes up on the first native call
        // that takes a buffer (font loading does), and that lookup fails on any thread but the main
        // one: the first such call is made here, before the pool's threads draw or load fonts.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }
}
