// Stands in for Compose foundation's Arrangement: how a row or column spaces its children.
package app.ui;

public class Arrangement implements ColumnArrangement, RowArrangement {
    public final String name;

    public Arrangement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
