// Stands in for TextUnit sp; see TextUnits.
package app.ui;

public final class rh1 {
    public static long h(int value) {
        return TextUnits.sp(value);
    }
}
