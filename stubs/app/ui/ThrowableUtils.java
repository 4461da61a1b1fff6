// Stands in for kotlin's closeFinally under another name; see Closeables.
package app.ui;

import java.io.Closeable;

public final class ThrowableUtils {
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
