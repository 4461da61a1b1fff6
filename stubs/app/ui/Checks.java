// Stands in for kotlin's Intrinsics and precondition helpers.
package app.ui;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
