// Stands in for a menu entry: the label it shows.
package app.ui;

public final class MenuEntry {
    public final String label;

    public MenuEntry(String label) {
        this.label = label;
    }
}
