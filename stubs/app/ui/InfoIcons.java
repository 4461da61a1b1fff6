// Stands in for the material info icon's cache; ComposableActions builds it.
package app.ui;

public final class InfoIcons {
    public static VectorIcon cached;
}
