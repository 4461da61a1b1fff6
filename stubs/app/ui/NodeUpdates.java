// Stands in for Compose's Updater under another name; see Updater.
package app.ui;

public final class NodeUpdates extends Updater {
    public static void apply(Composer composer, KeyHashSetter check) {
        reconcile(composer, check);
    }
}
