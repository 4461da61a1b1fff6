// Stands in for the callbacks Compose's nodes hand on, one class with the kind its callers give.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeCallback implements Function0 {
    public final Object node;
    public final byte kind;

    public NodeCallback(Object node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    // Kinds 0 and 4 (a text field node handed its manager): the node's semantics are read again.
    @Override
    public Object invoke() {
        NodeRefresher.refresh((TextFieldNode) node);
        return Unit.INSTANCE;
    }
}
