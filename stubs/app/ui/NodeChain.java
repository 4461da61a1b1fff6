// Stands in for Compose's NodeChain: a layout node's modifier nodes from head on, and its outer
// coordinator.
package app.ui;

public final class NodeChain {
    public final TreeNode layoutNode;
    public Coordinator outer;
    public ModifierNode head;

    public NodeChain(TreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void set(ModifierNode... nodes) {
        int kinds = 0;
        for (int i = nodes.length - 1; i >= 0; i--) {
            ModifierNode node = nodes[i];
            node.layoutNode = layoutNode;
            node.child = i + 1 < nodes.length ? nodes[i + 1] : null;
            kinds |= node.kinds;
            node.childKinds = kinds;
        }
        head = nodes.length > 0 ? nodes[0] : null;
    }
}
