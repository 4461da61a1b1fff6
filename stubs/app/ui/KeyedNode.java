// Stands in for Compose's TraversableNode: a node found by the key it answers.
package app.ui;

public interface KeyedNode {
    Object computeResult();
}
