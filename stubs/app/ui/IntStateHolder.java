// Stands in for Compose's MutableIntState.
package app.ui;

public final class IntStateHolder {
    /**
     * Final, so the value never changes, unlike a MutableIntState, whose intValue can be set.
     */
    private final int value;

    public IntStateHolder(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }
}
