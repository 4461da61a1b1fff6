// Stands in for Compose's SpanStyle: a text's foreground, and its shadow, decoration and draw style
// (none unless set).
package app.ui;

public final class SpanStyle {
    public final Foreground foreground;
    public Shadow shadow;
    public Decoration decoration;
    public DrawStyle drawStyle;

    public SpanStyle(Foreground foreground) {
        this.foreground = foreground;
    }
}
