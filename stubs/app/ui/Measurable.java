// Stands in for Compose UI's Measurable.
package app.ui;

public interface Measurable {
    Placeable measure(long constraints);
}
