// Stands in for Compose's Updater under its short name; see Updater.
package app.ui;

public final class vh1 extends Updater {
    public static void m(Object value, NodeSetter setter, Composer composer) {
        set(value, setter, composer);
    }

    public static void j(Composer composer, NodeCheck check) {
        reconcile(composer, check);
    }
}
