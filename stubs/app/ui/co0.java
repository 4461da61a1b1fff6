// Stands in for the box measure policy; see MeasurePolicy.
package app.ui;

public final class co0 extends MeasurePolicy implements BoxMeasurePolicy {
    public co0(Alignment alignment, boolean propagateMinConstraints) {
        super("Box", null, alignment);
    }
}
