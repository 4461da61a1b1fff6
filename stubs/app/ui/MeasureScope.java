// Stands in for Compose's MeasureScope: whether this is the lookahead pass.
package app.ui;

public interface MeasureScope {
    boolean isLookingAhead();
}
