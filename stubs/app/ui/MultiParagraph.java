// Stands in for Compose's MultiParagraph: a text's paragraphs (one here) with their width and height,
// and whether a line limit cut them (the proxy's layouts have none).
package app.ui;

import java.util.ArrayList;

public final class MultiParagraph {
    public final ArrayList<ParagraphInfo> infos = new ArrayList<>();
    public final float width;
    public final float height;
    public final boolean exceededMaxLines = false;

    public MultiParagraph(LayoutResultProxy paragraph) {
        infos.add(new ParagraphInfo(paragraph));
        width = paragraph.layout.getWidth();
        height = paragraph.getHeight();
    }

    // Paints each paragraph below the one before with the brush at alpha.
    public static void paint(MultiParagraph paragraphs, Canvas canvas, Brush brush, float alpha, Decoration decoration, Shadow shadow, DrawStyle drawStyle) {
        canvas.save();
        for (ParagraphInfo info : paragraphs.infos) {
            brush.applyTo(info.paragraph.layout.getPaint(), alpha);
            info.paragraph.paint(canvas, Color.UNSPECIFIED, decoration, shadow, drawStyle);
            canvas.translate(0, info.paragraph.getHeight());
        }
        canvas.restore();
    }
}
