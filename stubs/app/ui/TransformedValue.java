// Stands in for Compose's TransformedText: the text a field shows (its offset mapping is kept
// apart, as an OffsetMap).
package app.ui;

public class TransformedValue {
    public final AnnotatedText text;

    public TransformedValue(AnnotatedText text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformedValue && ((TransformedValue) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + text + ")";
    }
}
