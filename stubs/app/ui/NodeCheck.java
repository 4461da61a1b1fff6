// Stands in for a block that Updater.reconcile applies to the node being built.
package app.ui;

public interface NodeCheck {
    void apply(TreeNode node);
}
