// Stands in for the statics kept under the short name a3; U is the structural mutation policy, j
// the centre alignment, p centred vertically, r the horizontal start.
package app.ui;

public class a3 extends EqualityPolicy {
    public static final a3 U = new a3((byte) 2);
    public static final Alignment j = Alignments.center;
    public static final qe p = (qe) Alignments.verticalCenter;
    public static final HorizontalAlignment r = Alignments.horizontalStart;

    public a3(byte kind) {
        super(kind);
    }
}
