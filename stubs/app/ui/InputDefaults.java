// Stands in for the fillMaxWidth element; see Sizing.
package app.ui;

public final class InputDefaults {
    public static final KeyboardSettings keyboard = Sizing.fillMaxWidth;
}
