/*
 * Static table sized to the count of ma0 values and filled once at class load, with 1, 2 and 3 at
 * indexes 0, 1 and 2; all other slots stay 0.
 */
package app.ui;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$o$ma0;

    static {
        int[] enumOrdinals = new int[ma0.values().length];
        try {
            enumOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            enumOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            enumOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o$ma0 = enumOrdinals;
    }
}
