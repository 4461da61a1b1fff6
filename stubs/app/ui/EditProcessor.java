// Stands in for Compose's EditProcessor: applies edit commands, in order, to the value it holds.
package app.ui;

import java.util.List;

public final class EditProcessor {
    public TextValue value = new TextValue("", TextRange.ZERO, 0);

    public TextValue apply(List<? extends EditCommand> commands) {
        for (EditCommand command : commands) {
            value = command.applyTo(value);
        }
        return value;
    }
}
