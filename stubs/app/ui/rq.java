// Stands in for the statics kept under the short name rq; G is Icons.toFlags.
package app.ui;

public final class rq {
    public static int G(int flags) {
        return Icons.toFlags(flags);
    }
}
