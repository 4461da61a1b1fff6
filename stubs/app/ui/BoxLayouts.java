// Stands in for Compose foundation's Box: its measure policy factory, and a box with no content.
package app.ui;

public class BoxLayouts {
    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int flags) {
        Layouts.leaf(composer, "Box", modifier);
    }
}
