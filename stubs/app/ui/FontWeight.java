// Stands in for Compose's FontWeight: 400 normal, 500 medium, 600 semi-bold, 700 bold.
package app.ui;

public class FontWeight {
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) {
        // Any weight is accepted here, while Compose's FontWeight throws for a weight outside 1 to
        // 1000.
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "w" + weight;
    }
}
