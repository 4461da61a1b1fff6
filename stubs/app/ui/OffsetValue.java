// Stands in for Compose's Offset under another name; see Offset.
package app.ui;

public final class OffsetValue extends Offset {
    public OffsetValue(long packedValue) {
        super(packedValue);
    }
}
