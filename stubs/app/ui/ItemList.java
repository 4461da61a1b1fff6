// Stands in for the list a text context menu is built into.
package app.ui;

import java.util.ArrayList;

public final class ItemList extends ArrayList<MenuComponent> {}
