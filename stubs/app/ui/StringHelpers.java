// Stands in for kotlin's string-builder helpers.
package app.ui;

public final class StringHelpers {
    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
