// Stands in for the callbacks Compose's nodes hand on, one class with the kind its callers give.
package app.ui;

public final class NodeCallback {
    public final Object node;
    public final byte kind;

    public NodeCallback(Object node, byte kind) {
        this.node = node;
        this.kind = kind;
    }
}
