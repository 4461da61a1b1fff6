// Stands in for Compose's EditCommand: one change of a field's value.
package app.ui;

public interface EditCommand {
    TextValue applyTo(TextValue value);
}
