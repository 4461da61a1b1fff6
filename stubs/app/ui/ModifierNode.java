// Stands in for Compose's Modifier.Node: one node of a layout node's modifier chain. kinds holds
// its kind bits (0x400: focus target), childKinds those of it and every node after it in the chain.
// coordinator is set only on a node with a coordinator of its own; the others use the chain's outer.
package app.ui;

public class ModifierNode extends NodeHandle implements UiNode {
    public ModifierNode child;
    public int kinds;
    public int childKinds;
    public boolean attached;
    public TreeNode layoutNode;
    public Coordinator coordinator;

    public ModifierNode() {
        node = this;
    }

    public void onAttach() {}

    public void onDetach() {}

    public void attach() {
        attached = true;
        onAttach();
    }

    public void detach() {
        onDetach();
        attached = false;
    }

    // A node's coroutines run on the main looper.
    public TaskScope coroutineScope() {
        // This is a fresh scope on each call and is never cancelled; Compose cancels a node's
        // scope on detach.
        return () -> DispatcherPool.main;
    }
}
