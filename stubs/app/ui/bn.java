// Stands in for Composer.Empty under its short name; see ComposerMarkers.
package app.ui;

public final class bn {
    public static final SlotMarker a = ComposerMarkers.EMPTY;
}
