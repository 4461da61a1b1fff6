// Stands in for the constructor of a layout node that Composer.createNode calls.
package app.ui;

public interface NodeFactory {
    TreeNode create();
}
