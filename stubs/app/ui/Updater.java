// Stands in for Compose's Updater: applies a setter or a check to the node the composer builds.
package app.ui;

public class Updater {
    public static void set(Object value, NodeSetter setter, Composer composer) {
        // Always applies; Compose skips unchanged values.
        setter.invoke(composer.node(), value);
    }

    public static void reconcile(Composer composer, NodeCheck check) {
        check.apply(composer.node());
    }
}
