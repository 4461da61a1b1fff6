// Stands in for Compose foundation's box measure policy factory.
package app.ui;

public class BoxLayouts {
    public static co0 boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new co0(alignment, propagateMinConstraints);
    }
}
