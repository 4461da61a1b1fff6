// Stands in for the material icon of the templates.
package app.ui;

public final class TemplateIcons {
    public static ImageVector icon() {
        return IconCache.outline("Filled.Image", 3f, 5f, 21f, 5f, 21f, 19f, 3f, 19f);
    }
}
