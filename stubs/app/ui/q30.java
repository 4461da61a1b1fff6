// Stands in for FontWeight's medium, semi-bold and bold under short names.
package app.ui;

public final class q30 {
    public static final FontWeight i = new FontWeight(500);
    public static final FontWeight j = new FontWeight(600);
    public static final FontWeight k = new FontWeight(700);
}
