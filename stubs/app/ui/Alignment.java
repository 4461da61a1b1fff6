// Stands in for Compose UI's Alignment (also as a horizontal and a vertical one).
package app.ui;

public class Alignment implements HorizontalAlignment, qe {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
