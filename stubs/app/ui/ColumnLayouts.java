// Stands in for Compose foundation's column measure policy factory.
package app.ui;

public class ColumnLayouts {
    public static ok columnMeasurePolicy(ColumnArrangement arrangement, HorizontalAlignment alignment, Composer composer, int flags) {
        return new ok(arrangement, alignment);
    }
}
