// Stands in for Composer.Empty: what a slot holds before anything is remembered in it.
package app.ui;

public final class ComposerMarkers {
    public static final SlotMarker EMPTY = new SlotMarker();
}
