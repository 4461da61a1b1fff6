// Stands in for kotlin's closeFinally: closes after a failure without hiding that failure.
package app.ui;

import java.io.Closeable;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closing) {
            cause.addSuppressed(closing);
        }
    }
}
