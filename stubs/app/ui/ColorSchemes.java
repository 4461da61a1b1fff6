// Stands in for material3's LocalColorScheme, with the app's theme colours as its default.
package app.ui;

public final class ColorSchemes {
    public static final LocalKey local = new LocalKey(new ColorScheme(0xFF2E6B3F_00000000L, 0xFFFFFFFF_00000000L, 0xFFD3EBD5_00000000L,
            0xFF1B1C1A_00000000L, 0xFF444842_00000000L, 0xFF5F665E_00000000L, 0xFFC4C8C0_00000000L));
    public static final LocalKey LOCAL = local;
}
