// Stands in for Compose's SelectionAdjustment: kind 0 keeps a range as it is, kind 1 widens it to
// whole words (letters and digits), keeping its direction.
package app.ui;

public final class SelectionAdjustment extends Rules {
    public final byte kind;

    public SelectionAdjustment(byte kind) {
        this.kind = kind;
    }

    public long adjust(CharSequence text, long range) {
        if (kind == 0) {
            return range;
        }
        int start = TextRange.start(range), end = TextRange.end(range);
        int low = Math.min(start, end), high = Math.max(start, end);
        // Compose's word adjustment takes word bounds from the text layout, not from letters and
        // digits alone.
        while (low > 0 && Character.isLetterOrDigit(text.charAt(low - 1))) {
            low--;
        }
        while (high < text.length() && Character.isLetterOrDigit(text.charAt(high))) {
            high++;
        }
        return start > end ? TextRanges.of(high, low) : TextRanges.of(low, high);
    }
}
