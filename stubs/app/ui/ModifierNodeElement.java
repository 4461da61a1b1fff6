// Stands in for Compose's ModifierNodeElement: the modifier that makes a node and later updates it.
// Subclasses write create/update or createNode/updateNode; each pair forwards to the other.
package app.ui;

public abstract class ModifierNodeElement {
    public ModifierNode create() {
        return (ModifierNode) createNode();
    }

    public UiNode createNode() {
        return create();
    }

    public void update(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(UiNode node) {
        update((ModifierNode) node);
    }
}
