// Stands in for Compose's DrawModifierNode: a node that draws.
package app.ui;

public interface DrawModifierNode {
    void draw(DrawScope scope);
}
