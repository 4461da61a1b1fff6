// Stands in for Compose's TextFieldSelectionManager under another name; see SelectionManager.
package app.ui;

public final class SelectionController extends SelectionManager {
    public SelectionController(FieldState fieldState) {
        super(fieldState);
    }
}
