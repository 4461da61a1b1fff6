// Stands in for kotlinx.coroutines' Dispatchers: main is the Android main looper, io a small pool.
package app.ui;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executors;

public final class DispatcherPool {
    public static final TaskInterceptor main = new TaskInterceptor(task -> new Handler(Looper.getMainLooper()).post(task));
    public static final TaskInterceptor io = new TaskInterceptor(Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    }));
}
