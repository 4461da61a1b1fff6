// Stands in for the colour bar's scope (ActionButtonContent 0): its colour.
package app.ui;

public final class ColorBarScope {
    public final long color;

    public ColorBarScope(long color) {
        this.color = color;
    }
}
