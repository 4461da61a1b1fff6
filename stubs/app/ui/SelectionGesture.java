// Stands in for the text field's mouse selection observer: extends the manager's selection to a
// position, adjusted (the adjustment comes as a Rules; see SelectionAdjustment).
package app.ui;

public final class SelectionGesture {
    public final SelectionManager manager;

    public SelectionGesture(SelectionManager manager) {
        this.manager = manager;
    }

    public long updateSelection(TextValue value, long position, boolean isStartOfSelection, Rules adjustment) {
        return manager.updateSelection(value, position, isStartOfSelection, false, (SelectionAdjustment) adjustment, false, null);
    }
}
