// Stands in for the scope a text toolbar or context menu is built in: its items.
package app.ui;

public final class MenuBuilderScope {
    public final ItemList items = new ItemList();
}
