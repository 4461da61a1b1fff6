// Stands in for Icon; see IconElements.
package app.ui;

public final class IconRenderer {
    public static void render(VectorIcon icon, String description, Modifier modifier, long tint, Composer composer, int flags, int defaults) {
        IconElements.icon((ImageVector) icon, description, modifier, tint, composer, flags, defaults);
    }
}
