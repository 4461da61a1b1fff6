// Stands in for Compose's Paint: an android.graphics.Paint set from packed colours.
package app.ui;

public final class Paint {
    public final android.graphics.Paint nativePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        nativePaint.setColor(Color.toArgb(color));
    }
}
