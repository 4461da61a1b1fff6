// Stands in for Compose's TextRange: start and end packed in a long, start in the high half; the
// static members take the packed form.
package app.ui;

public class TextRange {
    public static final long ZERO = 0L;
    public final long packedValue;
    public final long packed;

    public TextRange(long packedValue) {
        this.packedValue = this.packed = packedValue;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static int length(long packed) {
        return Math.abs(end(packed) - start(packed));
    }

    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    // Whether other is a TextRange holding packed.
    public static boolean matches(long packed, Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == packed;
    }

    @Override
    public boolean equals(Object other) {
        return matches(packedValue, other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packedValue) + ", " + end(packedValue) + ")";
    }
}
