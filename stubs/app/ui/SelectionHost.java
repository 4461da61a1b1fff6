// Stands in for the function that gives a selection node its position (floats packed, in an Offset).
package app.ui;

public interface SelectionHost {
    Object position(Density density);
}
