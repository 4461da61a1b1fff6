// Stands in for kotlin's Ref.BooleanRef: a flag a lambda and its caller share.
package app.ui;

public final class BooleanRef {
    public boolean element;
}
