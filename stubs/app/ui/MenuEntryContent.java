// Stands in for the composable that draws one menu entry: an "Item" node with its label, enabled
// flag and action.
package app.ui;

public final class MenuEntryContent {
    public static void show(MenuEntry item, boolean enabled, MenuEntryAction onAction, Composer composer, int flags) {
        TreeNode node = composer.leaf("Item");
        node.shown.put("text", item.label);
        node.shown.put("enabled", enabled);
        node.callbacks.put("onClick", onAction);
    }
}
