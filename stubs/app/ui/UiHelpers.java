// Stands in for Compose's node helpers: a node's coordinator and layout node.
package app.ui;

public final class UiHelpers {
    public static Coordinator requireCoordinator(NodeHandle handle, int kind) {
        ModifierNode node = handle.node;
        return node.coordinator != null ? node.coordinator : requireTreeNode(node).chain.outer;
    }

    public static TreeNode requireTreeNode(NodeHandle handle) {
        return handle.node.layoutNode;
    }
}
