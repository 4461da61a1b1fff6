// Stands in for Compose's TextRange under another name; see TextRange.
package app.ui;

public final class RangeValue extends TextRange {
    public RangeValue(long packedValue) {
        super(packedValue);
    }

    public static int startOf(long packed) {
        return start(packed);
    }

    public static int endOf(long packed) {
        return end(packed);
    }
}
