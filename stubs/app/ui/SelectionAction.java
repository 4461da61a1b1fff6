// Stands in for a selection node's functions: kind 0 reads the position again, kind 1 gives the
// current offset (its semantics), kind 2 the node's content size (its coordinator's, as an Offset).
// Made with a continuation, it is the text toolbar's block run in a scope on a selection manager:
// kind 1 cuts, 2 copies, 3 pastes.
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionAction implements Function0, Function2 {
    public final Object target;
    public final byte kind;

    public SelectionAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public SelectionAction(SelectionManager target, Continuation<?> completion, byte kind) {
        this(target, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SelectionManager manager = (SelectionManager) target;
        if (kind == 1) {
            manager.cut();
        } else if (kind == 2) {
            manager.copy();
        } else {
            manager.paste();
        }
        return Unit.INSTANCE;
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
