// Stands in for Compose's TextStyle: a font size in sp and a font weight (400 normal, 700 bold).
package app.ui;

public class TextStyle {
    public final float fontSize;
    public final int fontWeight;

    public TextStyle(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
