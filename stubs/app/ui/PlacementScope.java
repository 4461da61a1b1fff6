// Stands in for Compose's Placeable.PlacementScope: places placeables, placingChildren set while a
// layout places its children.
package app.ui;

public final class PlacementScope {
    public boolean placingChildren;

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.place(x, y);
    }
}
