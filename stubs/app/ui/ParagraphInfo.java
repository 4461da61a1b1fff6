// Stands in for Compose's ParagraphInfo: one paragraph of a MultiParagraph.
package app.ui;

public final class ParagraphInfo {
    public final LayoutResultProxy paragraph;

    public ParagraphInfo(LayoutResultProxy paragraph) {
        this.paragraph = paragraph;
    }
}
