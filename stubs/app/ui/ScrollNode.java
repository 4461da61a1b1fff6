// Stands in for the node that scrolls content into view: its direction and scrolling logic.
package app.ui;

public final class ScrollNode {
    public final boolean reverseDirection;
    public final ScrollLogic scrollLogic;

    public ScrollNode(boolean reverseDirection, ScrollLogic scrollLogic) {
        this.reverseDirection = reverseDirection;
        this.scrollLogic = scrollLogic;
    }
}
