// Stands in for the last session position a selection node reported.
package app.ui;

public final class SizeSnapshot {
    public final long value;

    public SizeSnapshot(long value) {
        this.value = value;
    }
}
