// Stands in for the colour bar's scope (ActionButtonContent 0): its colour.
package app.ui;

public final class so {
    public final long c;

    public so(long c) {
        this.c = c;
    }
}
