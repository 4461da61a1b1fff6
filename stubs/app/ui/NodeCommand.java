// Stands in for a text field node's semantics actions without arguments: 2 copy, 3 cut and 5 paste
// go through its manager, 6 tells its field state of the IME action, 1 (long click) and 7 (click)
// ask for focus.
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NodeCommand implements Function0 {
    public final TextFieldNode node;
    public final byte kind;

    public NodeCommand(TextFieldNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SelectionManager manager = node.state;
        switch (kind) {
            case 2:
                manager.copy();
                break;
            case 3:
                manager.cut();
                break;
            case 5:
                manager.paste();
                break;
            case 6:
                if (node.layoutResult.onImeAction != null) {
                    node.layoutResult.onImeAction.invoke(new ImeActionValue(node.textFieldConfig.imeAction));
                }
                break;
            default:
                manager.requestFocus();
        }
        return true;
    }
}
