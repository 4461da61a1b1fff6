// Stands in for material3's LocalTypography under its short name; see TypographyLocals.
package app.ui;

public final class hr1 {
    public static final CompositionLocal a = TypographyLocals.key;
}
