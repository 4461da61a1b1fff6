// Stands in for Compose's TextDecoration: only NONE exists here.
package app.ui;

public final class Decoration {
    public static final Decoration NONE = new Decoration();
}
