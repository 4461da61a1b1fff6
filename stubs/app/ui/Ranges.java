// Stands in for Compose's TextRange(start, end) under another name; see TextRanges.
package app.ui;

public final class Ranges {
    public static long pack(int start, int end) {
        return TextRanges.of(start, end);
    }
}
