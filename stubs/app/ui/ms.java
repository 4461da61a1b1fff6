// Stands in for Compose's DelegatingNode under its short name; see DelegatingNode.
package app.ui;

public class ms extends DelegatingNode {
    public final ModifierNode N0(ModifierNode node) {
        return delegate(node);
    }
}
