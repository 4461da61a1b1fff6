// Stands in for Compose's TextRange(start, end): the packed form; see TextRange.
package app.ui;

public final class TextRanges {
    public static long of(int start, int end) {
        // Negative ends pass here; Compose's TextRange rejects them.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
