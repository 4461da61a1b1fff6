// Stands in for the layout node's companion: its constructor and setters, and the check of the
// key-hash step.
package app.ui;

public final class UiNodeOps {
    public static final NodeFactory nodeFactory = () -> new TreeNode("Layout");
    public static final StaticLambda setMeasurePolicy = new StaticLambda((byte) 0);
    public static final StaticLambda setLocalMap = new StaticLambda((byte) 1);
    public static final StaticLambda setKeyHash = new StaticLambda((byte) 2);
    public static final StaticLambda setModifier = new StaticLambda((byte) 3);
    public static final StaticLambda deactivationCheck = new StaticLambda((byte) 5);
}
