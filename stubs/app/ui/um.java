// Stands in for the layout node's companion under its short name; see UiNodeOps.
package app.ui;

public final class um {
    public static final on b = UiNodeOps.nodeFactory;
    public static final StaticLambda d = UiNodeOps.setModifier;
    public static final StaticLambda e = UiNodeOps.setLocalMap;
    public static final StaticLambda f = UiNodeOps.setMeasurePolicy;
    public static final StaticLambda g = UiNodeOps.setKeyHash;
    public static final StaticLambda h = UiNodeOps.deactivationCheck;
}
