// Stands in for Compose's Offset under another name; see Offset.
package app.ui;

public final class Position extends Offset {
    public Position(long packedValue) {
        super(packedValue);
    }
}
