// Stands in for the key-hash step under another name; see ComposeHelpers.
package app.ui;

public final class KeyHashHelper {
    public static void update(int keyHash, Composer composer, NodeSetter setKeyHash, Composer checked, KeyHashSetter check) {
        ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, checked, check);
    }
}
