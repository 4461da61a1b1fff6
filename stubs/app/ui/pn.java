// Stands in for the composable that draws one menu entry: an "Item" node with its label, enabled
// flag and action.
package app.ui;

public final class pn {
    public static void a(d5 item, boolean enabled, tl onAction, Composer composer, int flags) {
        TreeNode node = composer.leaf("Item");
        node.shown.put("text", item.label);
        node.shown.put("enabled", enabled);
        node.callbacks.put("onClick", onAction);
    }
}
