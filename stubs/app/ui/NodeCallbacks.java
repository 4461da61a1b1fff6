// Stands in for Compose's observeReads. With no snapshot observer here, the block runs once; a node
// that must follow later changes reads again itself (SelectionNode after each drawn frame).
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NodeCallbacks {
    public static void observeReads(ObserverNode node, Function0 block) {
        block.invoke();
    }
}
