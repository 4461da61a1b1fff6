// Stands in for Compose's CommitTextCommand: the text replaces the selection; the cursor goes
// newCursorPosition - 1 past its end when positive, else newCursorPosition before its start.
package app.ui;

public final class CommitTextCommand implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public TextValue applyTo(TextValue value) {
        String old = value.text.string;
        // Always the selection: Compose replaces the composing text instead when there is any.
        int start = Math.min(TextRange.start(value.selection), TextRange.end(value.selection));
        int end = Math.max(TextRange.start(value.selection), TextRange.end(value.selection));
        String result = old.substring(0, start) + text + old.substring(end);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, result.length()));
        return new TextValue(result, TextRanges.of(cursor, cursor), 0);
    }
}
