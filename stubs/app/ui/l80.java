// Stands in for Icon; see IconElements.
package app.ui;

public final class l80 {
    public static void a(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int flags, int defaults) {
        IconElements.icon(icon, description, modifier, tint, composer, flags, defaults);
    }
}
