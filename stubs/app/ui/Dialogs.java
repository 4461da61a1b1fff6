// Stands in for Text; see TextElements.
package app.ui;

public final class Dialogs extends TextLabel {
}
