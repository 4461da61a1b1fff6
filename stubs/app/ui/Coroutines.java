// Stands in for the kotlinx.coroutines and Compose top-level functions that the files call
// through one class, and the arrangements and divider of Compose foundation and material3.
package app.ui;

public final class Coroutines {
    public static final Arrangement centerArrangement = new Arrangement("center");
    public static final ColumnArrangement topArrangement = new Arrangement("top");
    public static final RowArrangement startArrangement = new Arrangement("start");

    // material3's HorizontalDivider: a leaf showing its colour.
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int flags) {
        Layouts.show(Layouts.leaf(composer, "Divider", modifier), "color", color);
    }

    // rememberComposableLambda: the stand-in makes a new holder on each call.
    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }
}
