// Stands in for kotlin's Ref.BooleanRef: a boolean an operator's lambda shares across calls.
package app.ui;

public final class BooleanFlag {
    public boolean value;
}
