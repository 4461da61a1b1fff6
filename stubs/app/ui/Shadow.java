// Stands in for Compose's Shadow: only NONE, no shadow, exists here.
package app.ui;

public final class Shadow {
    public static final Shadow NONE = new Shadow();
}
