// Stands in for a spaced arrangement's anchor: kind 0 the start.
package app.ui;

public class ArrangementAnchor {
    public final byte kind;

    public ArrangementAnchor(byte kind) {
        this.kind = kind;
    }
}
