// Stands in for ImageVector; see ImageVector.
package app.ui;

public final class p80 extends ImageVector implements VectorIcon {
    p80(VectorBuilder builder) {
        super(builder);
    }
}
