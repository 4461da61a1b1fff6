// Stands in for the empty Modifier; see BaseModifier.
package app.ui;

public final class Colors {
    public static final BaseModifier BASE = BaseModifier.INSTANCE;
}
