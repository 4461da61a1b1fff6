// Stands in for the statics kept under the short name rq; G is Icons.toFlags, f Spacer (see
// BasicElements), q the delete icon.
package app.ui;

public final class rq {
    public static int G(int flags) {
        return Icons.toFlags(flags);
    }

    public static void f(Composer composer, Modifier modifier) {
        BasicElements.spacer(composer, modifier);
    }

    public static p80 q() {
        return IconCache.outline("Filled.Delete", 5f, 4f, 19f, 4f, 19f, 6f, 18f, 6f, 17f, 21f, 7f, 21f, 6f, 6f, 5f, 6f);
    }
}
