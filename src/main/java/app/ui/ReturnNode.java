/*
 * A modifier node whose computeResult always returns the shared NodeKey instance.
 */
package app.ui;

public final class ReturnNode extends ModifierNode implements KeyedNode {
    public NodeCallback callback;

    @Override
    public final Object computeResult() {
        return NodeKey.INSTANCE;
    }
}
