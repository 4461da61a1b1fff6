// Stands in for kotlin's text helpers that the font code calls.
package app.ui;

public final class FontUtils {
}
