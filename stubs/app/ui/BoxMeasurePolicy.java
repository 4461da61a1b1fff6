// Stands in for the box measure policy; see MeasurePolicy.
package app.ui;

public final class BoxMeasurePolicy extends MeasurePolicy {
    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Drops propagateMinConstraints, which Compose's box policy passes on to its children.
        super("Box", null, alignment);
    }
}
