// Stands in for Compose's box, row and column measure policies: shown, not laid out.
package app.ui;

public class MeasurePolicy {
    public final String description;

    public MeasurePolicy(String kind, Object arrangement, Object alignment) {
        this.description = kind + "(" + (arrangement == null ? "" : arrangement + ", ") + alignment + ")";
    }

    @Override
    public String toString() {
        return description;
    }
}
