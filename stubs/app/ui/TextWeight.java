// Stands in for FontWeight under another name; see FontWeight.
package app.ui;

public final class TextWeight extends FontWeight {
    public static final TextWeight strong = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }
}
