// Stands in for Compose's TextLayoutResultProxy over an android.text.Layout, also the one paragraph
// of a TextLayout; positions are packed Offsets in the layout's pixels.
package app.ui;

import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public final class LayoutResultProxy {
    public final Layout layout;

    public LayoutResultProxy(Layout layout) {
        this.layout = layout;
    }

    // Laid out at size sp, as wide as the text needs.
    public static LayoutResultProxy of(CharSequence text, float size) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, Resources.getSystem().getDisplayMetrics()));
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint)) + 1;
        return new LayoutResultProxy(StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build());
    }

    // The whole layout is visible here, so coercing into the visible bounds changes nothing.
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        // The position is used as is, in the layout's pixels, while Compose's proxy first maps it
        // from the decoration box into the inner text field's coordinates.
        return layout.getOffsetForHorizontal(layout.getLineForVertical((int) Offset.y(position)), Offset.x(position));
    }

    public boolean isPositionOnText(long position) {
        // Here too the position skips the decoration box mapping that Compose's proxy applies
        // first.
        float x = Offset.x(position), y = Offset.y(position);
        int line = layout.getLineForVertical((int) y);
        return y >= 0 && y < layout.getHeight() && x >= layout.getLineLeft(line) && x <= layout.getLineRight(line);
    }

    // As a paragraph: draws the text in color (the paint's own when unspecified). No decoration,
    // shadow or draw style other than none and fill exists here.
    public void paint(Canvas canvas, long color, Decoration decoration, Shadow shadow, DrawStyle drawStyle) {
        if (color != Color.UNSPECIFIED) {
            layout.getPaint().setColor(Color.toArgb(color));
        }
        layout.draw(((AndroidGraphicsCanvas) canvas).nativeCanvas);
    }

    public float getHeight() {
        return layout.getHeight();
    }

    public boolean isOffsetVisible(int offset) {
        float x = layout.getPrimaryHorizontal(offset);
        return x >= 0 && x <= layout.getWidth();
    }
}
