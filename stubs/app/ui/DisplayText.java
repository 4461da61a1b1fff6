// Stands in for Compose's TransformedText under another name; see TransformedValue.
package app.ui;

public final class DisplayText extends TransformedValue {
    public DisplayText(AnnotatedText text) {
        super(text);
    }
}
