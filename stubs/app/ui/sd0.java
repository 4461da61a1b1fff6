// Stands in for kotlin's Lambda base class: a function object that knows its arity.
package app.ui;

public abstract class sd0 {
    public final int arity;

    public sd0(int arity) {
        this.arity = arity;
    }
}
