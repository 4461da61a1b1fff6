// Stands in for a menu: whether its entries are enabled, and the composable that draws one entry
// through ContentLambda.
package app.ui;

public class Menu {
    public final boolean enabled;

    public Menu(boolean enabled) {
        this.enabled = enabled;
    }

    public void entry(MenuEntry item, MenuEntryAction onAction, Composer composer, int flags) {
        new ComposableLambda(866651994, true, new ContentLambda(item, this, onAction)).invoke(composer, flags);
    }
}
