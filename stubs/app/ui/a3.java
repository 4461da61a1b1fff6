// Stands in for the statics kept under the short name a3; U is the structural mutation policy.
package app.ui;

public class a3 extends EqualityPolicy {
    public static final a3 U = new a3((byte) 2);

    public a3(byte kind) {
        super(kind);
    }
}
