// Stands in for Compose's node-walking helpers and kotlin's coerceIn.
package app.ui;

public final class Utils {
    // Pushes the chain heads of the node's layout children, last child first so the first is
    // popped first; a child with an empty chain gives its own children.
    public static void addChildren(ObjectVector stack, ModifierNode node) {
        pushChildren(stack, node.node.layoutNode);
    }

    static void pushChildren(ObjectVector stack, TreeNode layoutNode) {
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            TreeNode child = layoutNode.children.get(i);
            if (child.chain.head != null) {
                stack.add(child.chain.head);
            } else {
                pushChildren(stack, child);
            }
        }
    }

    public static ModifierNode popOrNull(ObjectVector vector) {
        return vector == null || vector.size == 0 ? null : (ModifierNode) vector.removeAt(vector.size - 1);
    }

    public static float clamp(float value, float min, float max) {
        // With min above max this gives min; kotlin's coerceIn throws.
        return Math.max(min, Math.min(max, value));
    }
}
