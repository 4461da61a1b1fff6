// Stands in for the composable that shows a style's content for a time: a "Timed" node, then the
// content.
package app.ui;

public final class ActionRunner {
    public static void run(long durationNanos, StyleConfig style, Composer composer, int flags) {
        composer.leaf("Timed").shown.put("millis", durationNanos / 1_000_000);
        style.invoke(composer, flags);
    }
}
