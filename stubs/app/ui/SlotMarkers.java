// Stands in for Composer.Empty under another name; see ComposerMarkers.
package app.ui;

public final class SlotMarkers {
    public static final SlotMarker empty = ComposerMarkers.EMPTY;
}
