// Stands in for Compose's TextUnit: sp (1) in the high 32 bits, the float bits low; 0 unset.
package app.ui;

public class TextUnits {
    public static long sp(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static String describe(long size) {
        return size == 0 ? null : Float.intBitsToFloat((int) size) + "sp";
    }
}
