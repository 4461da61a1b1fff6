// Stands in for Compose's DelegatableNode: what names a modifier node (node is the node itself, or
// the one it is a delegate of).
package app.ui;

public abstract class NodeHandle {
    public ModifierNode node;
}
