// Stands in for Compose's packed-value state (a velocity) that a drag's end writes.
package app.ui;

public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
