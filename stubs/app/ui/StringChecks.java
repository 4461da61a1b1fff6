// Stands in for kotlin's CharSequence.isBlank.
package app.ui;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return text.chars().allMatch(Character::isWhitespace);
    }
}
