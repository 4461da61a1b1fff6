// Stands in for Compose's FontWeight: 400 normal, 500 medium, 600 semi-bold, 700 bold.
package app.ui;

public class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "w" + weight;
    }
}
