// Stands in for Compose UI's Shape (one class for the rectangle and rounded shapes).
package app.ui;

public final class Shape implements RectShape, CornerShape {
    public final String name;

    public Shape(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
