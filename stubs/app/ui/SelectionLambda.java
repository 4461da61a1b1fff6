// Stands in for the text toolbar's own actions on a selection manager: kind 1 selects all, 0 then
// shows the toolbar for the new selection, 2 asks for autofill.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionLambda implements Function0 {
    public final SelectionManager manager;
    public final byte kind;

    public SelectionLambda(SelectionManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            TextValue value = manager.getValue();
            manager.onValueChange.invoke(SelectionManager.createValue(value.text, TextRanges.of(0, value.text.length())));
        } else if (kind == 0) {
            manager.updateFloatingToolbar(true);
        } else if (manager.requestAutofillAction != null) {
            manager.requestAutofillAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
