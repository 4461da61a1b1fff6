// Stands in for Compose's invalidateSemantics: the node's semantics are read again and kept on its
// layout node.
package app.ui;

public final class NodeRefresher {
    public static void refresh(TextFieldNode node) {
        SemanticsConfig config = new SemanticsConfig();
        node.applySemantics(config);
        if (node.layoutNode != null) {
            node.layoutNode.semantics = config;
        }
    }
}
