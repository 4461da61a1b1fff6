// Stands in for the row measure policy factory; see RowMeasure.
package app.ui;

public final class n71 {
    public static o71 a(RowArrangement arrangement, VerticalAlignment alignment, Composer composer, int flags) {
        return RowMeasure.measurePolicy(arrangement, alignment, composer, flags);
    }
}
