// Stands in for a menu: whether its entries are enabled (k), and the composable that draws one
// entry through ContentLambda.
package app.ui;

public class zm {
    public final boolean k;

    public zm(boolean enabled) {
        this.k = enabled;
    }

    public void a(d5 item, tl onAction, Composer composer, int flags) {
        new ComposableLambda(866651994, true, new ContentLambda(item, this, onAction)).invoke(composer, flags);
    }
}
