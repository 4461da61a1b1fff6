// Stands in for Compose's ImeOptions: keyboard type (1 text, 4 phone, 6 email, 7 password, 8 number
// password) and IME action (1 default).
package app.ui;

public class InputOptions {
    public final int keyboardType;
    public final int imeAction;

    public InputOptions(int keyboardType, int imeAction) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public boolean equals(Object other) {
        // Only these two fields count here; Compose's ImeOptions also compares singleLine,
        // capitalization and autoCorrect.
        return other instanceof InputOptions && ((InputOptions) other).keyboardType == keyboardType && ((InputOptions) other).imeAction == imeAction;
    }

    @Override
    public int hashCode() {
        return keyboardType * 31 + imeAction;
    }

    @Override
    public String toString() {
        return "ImeOptions(keyboardType=" + keyboardType + ", imeAction=" + imeAction + ")";
    }
}
