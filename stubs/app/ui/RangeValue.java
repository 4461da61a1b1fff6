// Stands in for Compose's TextRange: start and end packed in a long, start in the high half.
package app.ui;

public final class RangeValue {
    public final long packedValue;

    public RangeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int startOf(long packed) {
        return (int) (packed >> 32);
    }

    public static int endOf(long packed) {
        return (int) packed;
    }
}
