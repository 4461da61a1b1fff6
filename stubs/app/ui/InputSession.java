// Stands in for Compose's TextInputSession: keeps what the keyboard was last told the field holds.
package app.ui;

public final class InputSession {
    public TextValue value;

    public void updateState(TextValue oldValue, TextValue newValue) {
        // Only records the value, while the real session checks that it is still open and passes
        // the change on to the platform's input service.
        value = newValue;
    }

    public void update(TextValue oldValue, TextValue newValue) {
        updateState(oldValue, newValue);
    }
}
