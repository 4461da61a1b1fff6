// Stands in for Compose's SemanticsModifierNode as a text field node implements it.
package app.ui;

public interface SemanticsNode {
    void applySemantics(SemanticsConfig config);

    boolean isTextFieldNode();
}
