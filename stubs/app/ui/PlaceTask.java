// Stands in for a deferred placement: places its placeable in the scope.
package app.ui;

public interface PlaceTask {
    void placeIn(PlacementScope scope);
}
