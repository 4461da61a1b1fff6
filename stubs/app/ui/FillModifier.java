// Stands in for Compose foundation's fill elements.
package app.ui;

public final class FillModifier extends Modifier implements KeyboardSettings {
    public FillModifier(String name) {
        super(BaseModifier.INSTANCE, name);
    }
}
