// Stands in for Compose's observeReads. With no snapshot observer here, the block runs once; a node
// that must follow later changes reads again itself (SelectionNode after each drawn frame).
package app.ui;

public final class NodeCallbacks {
    public static void observeReads(ObserverNode node, Callback0 block) {
        block.invoke();
    }
}
