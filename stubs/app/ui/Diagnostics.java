// Stands in for Compose's internal error helper.
package app.ui;

public final class Diagnostics {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
