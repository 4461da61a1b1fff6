// Stands in for the template captions' font weight.
package app.ui;

public final class FontWeights {
    public static final FontWeight captionWeight = new FontWeight(500);
}
