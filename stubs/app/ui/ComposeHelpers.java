// Stands in for Compose UI's key-hash step of a layout node: set the key hash, then the check.
package app.ui;

public final class ComposeHelpers {
    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer checked, NodeCheck check) {
        Updater.set(keyHash, setKeyHash, composer);
        Updater.reconcile(checked, check);
    }
}
