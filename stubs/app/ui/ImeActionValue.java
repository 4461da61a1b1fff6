// Stands in for Compose's ImeAction: its number (1 default, 2 go, 3 search, 4 send, 6 next, 7 done).
package app.ui;

public final class ImeActionValue {
    public final int value;

    public ImeActionValue(int value) {
        this.value = value;
    }
}
