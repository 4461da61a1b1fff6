// Stands in for Compose foundation's weight element.
package app.ui;

public final class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        super(BaseModifier.INSTANCE, "weight", weight, fill);
    }
}
