// Stands in for the default path fill type; see VectorDefaults.
package app.ui;

public final class ks1 {
    public static final int a = VectorDefaults.defaultFillType;
}
