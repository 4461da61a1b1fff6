// Stands in for a selection node's functions: kind 0 reads the position again, kind 1 gives the
// current offset (its semantics), kind 2 the node's content size (its coordinator's, as an Offset).
package app.ui;

public final class SelectionAction implements Callback0 {
    public final Object target;
    public final byte kind;

    public SelectionAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SelectionNode node = (SelectionNode) target;
        switch (kind) {
            case 0:
                node.updateOffset();
                return Unit.INSTANCE;
            case 1:
                return new Offset(node.currentOffset);
            default:
                return new Offset(Offsets.toOffset(UiHelpers.requireCoordinator(node, 2).size));
        }
    }
}
