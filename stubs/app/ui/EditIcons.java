// Stands in for the material edit icon's cache; ComposableActions builds it.
package app.ui;

public final class EditIcons {
    public static VectorIcon cached;
}
