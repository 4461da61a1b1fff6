// Stands in for kotlinx.coroutines' Channel() factory and kotlin's closeFinally under another name
// (see Closeables).
package app.ui;

import java.io.Closeable;

public final class Channels {
    // defaults is the compiled call's mask of arguments left at their defaults.
    public static SignalChannel create(int capacity, int onBufferOverflow, int defaults) {
        return new SignalChannel();
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
