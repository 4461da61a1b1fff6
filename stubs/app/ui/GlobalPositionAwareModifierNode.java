// Stands in for Compose's GlobalPositionAwareModifierNode: a node handed its layout coordinates
// each time they are placed.
package app.ui;

public interface GlobalPositionAwareModifierNode {
    void onGloballyPositioned(LayoutCoordinates coordinates);
}
