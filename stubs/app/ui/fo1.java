// Stands in for Compose's TextStyle under its short name; see TextStyle.
package app.ui;

public final class fo1 extends TextAppearance {
    public fo1(float fontSize, int fontWeight) {
        super(fontSize, fontWeight);
    }
}
