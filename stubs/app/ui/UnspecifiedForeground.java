// Stands in for TextForegroundStyle.Unspecified: no colour of its own.
package app.ui;

public final class UnspecifiedForeground extends Color {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
        super(UNSPECIFIED);
    }
}
