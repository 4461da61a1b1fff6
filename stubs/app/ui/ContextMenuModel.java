// Stands in for a built text context menu: its components in order.
package app.ui;

import java.util.List;

public final class ContextMenuModel {
    public final List<MenuComponent> components;

    public ContextMenuModel(List<MenuComponent> components) {
        this.components = components;
    }
}
