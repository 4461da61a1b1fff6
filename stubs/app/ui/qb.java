// Stands in for a spaced arrangement's anchor; see ArrangementAnchor.
package app.ui;

public final class qb extends ArrangementAnchor {
    public qb(byte kind) {
        super(kind);
    }
}
