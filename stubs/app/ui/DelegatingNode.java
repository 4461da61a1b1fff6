// Stands in for Compose's DelegatingNode: a node that hands work to delegate nodes, listed from
// delegate on through their child links. Its kinds include theirs; it attaches and detaches them.
package app.ui;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    public final <T extends ModifierNode> T delegate(T node) {
        node.node = this.node;
        node.child = delegate;
        delegate = node;
        kinds |= node.kinds;
        if (attached) {
            node.attach();
        }
        return node;
    }

    @Override
    public void attach() {
        super.attach();
        for (ModifierNode node = delegate; node != null; node = node.child) {
            node.attach();
        }
    }

    @Override
    public void detach() {
        for (ModifierNode node = delegate; node != null; node = node.child) {
            node.detach();
        }
        super.detach();
    }
}
