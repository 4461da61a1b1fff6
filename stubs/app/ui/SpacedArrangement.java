// Stands in for Compose foundation's Arrangement.spacedBy.
package app.ui;

public class SpacedArrangement extends Arrangement {
    public final float space;
    public final ArrangementAnchor anchor;

    public SpacedArrangement(float space, ArrangementAnchor anchor) {
        super("spacedBy " + space);
        this.space = space;
        this.anchor = anchor;
    }
}
