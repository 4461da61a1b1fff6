// Stands in for Box under short names: c its measure policy (see BoxLayouts), a with no content.
package app.ui;

public final class pf extends BoxLayouts {
    public static co0 c(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int flags) {
        Layouts.leaf(composer, "Box", modifier);
    }
}
