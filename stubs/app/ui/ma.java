// Stands in for the Compose helpers kept under the short name ma.
package app.ui;

public final class ma {
    // The ordinals 0 .. count-1 of an enum with count constants.
    public static int[] u(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }

    // The key-hash step; see ComposeHelpers.
    public static void m(int keyHash, Composer composer, NodeSetter setKeyHash, Composer checked, NodeCheck check) {
        ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, checked, check);
    }
}
