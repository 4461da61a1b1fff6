// Stands in for the hash step of a generated hashCode: (hash + value's hash) * multiplier.
package app.ui;

public final class HashUtil {
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
