// Stands in for Compose's ContextMenuState: whether the menu is open.
package app.ui;

public final class MenuState {
    public boolean open;

    public void close() {
        open = false;
    }
}
