// Stands in for the statics kept under q5: shapes, icons and the brand card's version chip.
package app.ui;

public final class q5 {
    public static final RectShape b0 = Shapes.rectangle;
    public static final Invoker B = new ComposableLambda(-18, false, new ComposableActions((byte) 18));
    public static p80 r0;

    public static p80 r() {
        return UiHelpers.selectedIcon();
    }
}
