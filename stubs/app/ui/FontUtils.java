// Stands in for kotlin's text helpers that the font code calls.
package app.ui;

public final class FontUtils {
    public static boolean isBlank(String text) {
        return StringChecks.isBlank(text);
    }

    public static boolean isBlankText(String text) {
        return isBlank(text);
    }
}
