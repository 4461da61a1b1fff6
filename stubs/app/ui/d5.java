// Stands in for a menu entry: the label it shows.
package app.ui;

public final class d5 {
    public final String label;

    public d5(String label) {
        this.label = label;
    }
}
