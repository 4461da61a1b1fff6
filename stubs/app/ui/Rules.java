// Stands in for the Compose runtime's precondition helpers; a selection gesture takes its
// SelectionAdjustment under this name.
package app.ui;

public class Rules {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWithKey(String before, Object key, String after) {
        throw new IllegalArgumentException(before + key + after);
    }
}
