// Stands in for Compose's ObserverModifierNode: registerObservers reads what the node follows.
package app.ui;

public interface ObserverNode {
    void registerObservers();
}
