// Stands in for a text context menu item: its key, label, icon (a theme attribute, 0 for none) and
// click.
package app.ui;

import kotlin.jvm.functions.Function0;

public final class MenuItem implements MenuComponent {
    public final Object key;
    public final String label;
    public final int icon;
    public final Function0 onClick;

    public MenuItem(Object key, String label, int icon, Function0 onClick) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
