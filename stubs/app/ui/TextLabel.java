// Stands in for Text; see TextElements.
package app.ui;

public class TextLabel extends TextElements {
    public static void show(String text, Modifier modifier, long color, long fontSize, Object font, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int flags, int flags1, int defaults) {
        text(text, modifier, color, fontSize, font, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, flags, flags1, defaults);
    }
}
