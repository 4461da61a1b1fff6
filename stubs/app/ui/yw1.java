// Stands in for materializeModifier; see Modifiers.
package app.ui;

public final class yw1 {
    public static rp0 w(Composer composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
