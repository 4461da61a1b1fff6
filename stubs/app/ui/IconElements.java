// Stands in for material3's Icon: a leaf showing the vector, description and tint.
package app.ui;

public class IconElements {
    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int flags, int defaults) {
        Layouts.show(Layouts.leaf(composer, "Icon", modifier), "icon", icon, "description", description, "color", tint);
    }
}
