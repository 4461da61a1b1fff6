// Stands in for Compose's SemanticsModifierNode: a node that adds semantics properties.
package app.ui;

public interface SemanticsModifierNode {
    void applySemantics(SemanticsConfiguration configuration);
}
