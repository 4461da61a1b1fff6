// Stands in for the key shared by the nodes of one kind that a traversal looks for.
package app.ui;

public final class NodeKey {
    public static final NodeKey INSTANCE = new NodeKey();
}
