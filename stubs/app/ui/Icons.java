// Stands in for the Compose runtime's helper that carries a restarted body's changed flags over;
// the stand-in keeps them as they are. restartAlt is the material icon's cache.
package app.ui;

public final class Icons {
    public static VectorIcon restartAlt;

    public static int toFlags(int flags) {
        return flags;
    }
}
