// Stands in for Compose's text Handle: the handle being dragged.
package app.ui;

public enum DragHandle {
    SelectionEnd
}
