// Stands in for Arrangement.spacedBy; see SpacedArrangement.
package app.ui;

public final class ub extends SpacedArrangement {
    public ub(float space, qb anchor) {
        super(space, anchor);
    }
}
