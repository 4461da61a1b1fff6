// Stands in for the holder of b21's default value.
package app.ui;

public final class ij1 {
    public static final b21 a = new b21();
}
