// Stands in for Compose's TextFieldValue: a text and its selection (a packed TextRange).
package app.ui;

public class TextValue {
    public final AnnotatedText text;
    public final long selection;
    public final StyledText annotated;

    public TextValue(AnnotatedText text, long selection) {
        this.text = text;
        // Kept as given; Compose's TextFieldValue coerces the selection into 0..text length.
        this.selection = selection;
        this.annotated = text;
    }

    // The default-arguments form; mask would pick a default composition, which is not kept here.
    public TextValue(String text, long selection, int mask) {
        this(new AnnotatedText(text), selection);
    }

    // copy with defaults: mask bit 1 keeps value's text, bit 2 its selection.
    public static TextValue copy(TextValue value, AnnotatedText text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && ((TextValue) other).text.equals(text) && ((TextValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + new TextRange(selection) + ")";
    }
}
