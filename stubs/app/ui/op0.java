// Stands in for the empty Modifier; see BaseModifier.
package app.ui;

public final class op0 extends BaseModifier {
    public static final op0 a = new op0();
}
