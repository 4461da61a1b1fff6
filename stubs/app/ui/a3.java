// Stands in for the statics kept under the short name a3: j the centre alignment, p centred
// vertically, r the horizontal start.
package app.ui;

public class a3 {
    public static final Alignment j = Alignments.center;
    public static final qe p = (qe) Alignments.verticalCenter;
    public static final HorizontalAlignment r = Alignments.horizontalStart;
}
