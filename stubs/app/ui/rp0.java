// Stands in for Modifier; see Modifier. Every chain is one.
package app.ui;

public class rp0 extends Modifier implements UiModifier {
    public rp0(Modifier previous, String name, Object... values) {
        super(previous, name, values);
    }

    public rp0 d(Modifier other) {
        return then(other);
    }
}
