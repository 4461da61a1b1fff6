// Stands in for the empty Modifier; see BaseModifier.
package app.ui;

public final class EmptyUiModifier extends BaseModifier {
    public static final EmptyUiModifier INSTANCE = new EmptyUiModifier();
}
