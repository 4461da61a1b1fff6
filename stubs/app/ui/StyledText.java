// Stands in for Compose's AnnotatedString as its plain text; see AnnotatedText.
package app.ui;

public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
