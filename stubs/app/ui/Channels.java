// Stands in for kotlin's closeFinally under another name; see Closeables.
package app.ui;

import java.io.Closeable;

public final class Channels {
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
