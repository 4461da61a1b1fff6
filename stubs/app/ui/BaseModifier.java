// Stands in for Compose UI's empty Modifier: the chain with no element.
package app.ui;

public class BaseModifier extends Modifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    BaseModifier() {
        super(null, null);
    }
}
