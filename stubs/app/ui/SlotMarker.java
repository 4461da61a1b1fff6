// Stands in for the Compose runtime's empty-slot marker type; its one instance is ComposerMarkers.EMPTY.
package app.ui;

public final class SlotMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
