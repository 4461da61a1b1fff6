// Stands in for the layout node's companion under another name; see UiNodeOps.
package app.ui;

public final class NodeSetters {
    public static final NodeFactory factory = UiNodeOps.nodeFactory;
    public static final NodeSetter setPolicy = UiNodeOps.setMeasurePolicy;
    public static final NodeSetter setLocals = UiNodeOps.setLocalMap;
    public static final NodeSetter setKeyHash = UiNodeOps.setKeyHash;
    public static final NodeSetter setModifier = UiNodeOps.setModifier;
    public static final KeyHashSetter keyHashSetter = UiNodeOps.deactivationCheck;
}
