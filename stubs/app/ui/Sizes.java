// Stands in for TextUnit; see TextUnits.
package app.ui;

public final class Sizes extends TextUnits {
}
