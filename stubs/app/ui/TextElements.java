// Stands in for material3's Text: a leaf showing the string, colour, size and font.
package app.ui;

public class TextElements {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object font, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int flags, int flags1, int defaults) {
        // Drops overflow, wrapping, line limits and style, unlike material3's Text.
        Layouts.show(Layouts.leaf(composer, "Text", modifier), "text", text, "color", color, "size", TextUnits.describe(fontSize), "font", font);
    }
}
