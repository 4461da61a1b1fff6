// Stands in for the scroll a scroll animation runs in: its scrolling logic.
package app.ui;

public final class ScrollSession {
    public final ScrollLogic logic;

    public ScrollSession(ScrollLogic logic) {
        this.logic = logic;
    }
}
