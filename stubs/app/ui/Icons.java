// Stands in for the Compose runtime's helper that carries a restarted body's changed flags over;
// the stand-in keeps them as they are; and the material icons the app draws: restartAlt, brush and
// colorLens are caches its bodies fill, delete is built once here.
package app.ui;

public final class Icons {
    public static VectorIcon restartAlt;
    public static ImageVector brush;
    public static ImageVector colorLens;

    public static int toFlags(int flags) {
        return flags;
    }

    public static ImageVector delete() {
        return IconCache.outline("Filled.Delete", 5f, 4f, 19f, 4f, 19f, 6f, 18f, 6f, 17f, 21f, 7f, 21f, 6f, 6f, 5f, 6f);
    }
}
