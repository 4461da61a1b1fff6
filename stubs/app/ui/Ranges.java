// Stands in for Compose's TextRange(start, end); see RangeValue.
package app.ui;

public final class Ranges {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
