// Stands in for the Compose runtime's precondition helpers.
package app.ui;

public final class Rules {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
