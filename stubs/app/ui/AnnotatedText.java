// Stands in for Compose's AnnotatedString: a text (no spans are kept here).
package app.ui;

public final class AnnotatedText extends StyledText implements CharSequence {
    public final String string;

    public AnnotatedText(String string) {
        super(string);
        this.string = string;
    }

    @Override
    public int length() {
        return string.length();
    }

    @Override
    public char charAt(int index) {
        return string.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Gives a plain String, where Compose's AnnotatedString gives an AnnotatedString keeping
        // the spans in range.
        return string.subSequence(start, end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && ((AnnotatedText) other).string.equals(string);
    }

    @Override
    public int hashCode() {
        return string.hashCode();
    }

    @Override
    public String toString() {
        return string;
    }
}
