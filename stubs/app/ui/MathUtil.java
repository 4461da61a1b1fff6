// Stands in for kotlin's roundToInt.
package app.ui;

public final class MathUtil {
    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
