// Stands in for kotlin's lazy().
package app.ui;

public final class Lazies {
    public static Lazy lazy(Callback0 initializer) {
        return new Lazy(initializer);
    }
}
