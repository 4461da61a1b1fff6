// Stands in for Compose's TextStyle under another name; see TextStyle.
package app.ui;

public class TextAppearance extends TextStyle {
    public TextAppearance(float fontSize, int fontWeight) {
        super(fontSize, fontWeight);
    }
}
