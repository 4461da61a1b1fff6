// Stands in for Compose's lookup of the owner at the root of a node's layout tree.
package app.ui;

public final class NodeLookup {
    public static OwnerLookup rootOf(ModifierNode node) {
        return OwnerLookup.ownerOf(UiHelpers.requireTreeNode(node));
    }
}
