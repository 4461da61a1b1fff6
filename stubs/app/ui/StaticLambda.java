// Stands in for the compiler's static lambda instances: the layout-node setters and check of
// UiNodeOps, and the content of StyleDefaults.
package app.ui;

import kotlin.Unit;

public final class StaticLambda implements NodeSetter, KeyHashSetter {
    public static final StaticLambda styleDefaultsContent = new StaticLambda((byte) 4);
    public final byte kind;

    public StaticLambda(byte kind) {
        this.kind = kind;
    }

    // Kinds 0 to 3 set a node's measure policy, locals, key hash or modifier (the policy and
    // modifier also show on the node); kind 4, a composable content, draws nothing.
    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                ((TreeNode) first).measurePolicy = second;
                Layouts.show((TreeNode) first, "layout", second);
                break;
            case 1:
                ((TreeNode) first).locals = (LocalMap) second;
                break;
            case 2:
                ((TreeNode) first).keyHash = (Integer) second;
                break;
            case 3:
                ((TreeNode) first).modifier = second;
                if (second instanceof Modifier) {
                    ((Modifier) second).applyTo((TreeNode) first);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void apply(TreeNode node) {
        if (node == null) {
            Rules.illegalState("No node is being built");
        }
    }
}
