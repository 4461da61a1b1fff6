// Stands in for Compose's TextLayoutResult: the input, its paragraphs (one android layout) and the
// size they got: their own, kept within the input's largest (ints packed, width high).
package app.ui;

import android.graphics.Path;

public final class TextLayout {
    public final TextLayoutInput input;
    public final MultiParagraph paragraphs;
    public final long size;
    private final LayoutResultProxy paragraph;

    public TextLayout(TextLayoutInput input, LayoutResultProxy paragraph) {
        this.input = input;
        this.paragraph = paragraph;
        paragraphs = new MultiParagraph(paragraph);
        size = (long) Math.min((int) Math.ceil(paragraphs.width), input.maxWidth) << 32 | Math.min((int) Math.ceil(paragraphs.height), input.maxHeight);
    }

    public Path pathForRange(int start, int end) {
        Path path = new Path();
        paragraph.layout.getSelectionPath(start, end, path);
        return path;
    }
}
