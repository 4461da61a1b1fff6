// Stands in for Compose's DeleteAllCommand: empties the text.
package app.ui;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public TextValue applyTo(TextValue value) {
        return new TextValue("", TextRange.ZERO, 0);
    }
}
