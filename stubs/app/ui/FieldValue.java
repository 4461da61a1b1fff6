// Stands in for Compose's TextFieldValue under another name; see TextValue.
package app.ui;

public final class FieldValue extends TextValue {
    public FieldValue(AnnotatedText text, long selection) {
        super(text, selection);
    }
}
