// Stands in for a text field node's semantics actions with one argument: kind 0 adds the layout
// result to the list it is given, 1 (autofill) and 2 (set text) commit the text as the whole
// value, 3 (insert at cursor, built with the configuration) puts it in place of the selection.
package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class NodeAction implements Function1 {
    public final TextFieldNode node;
    public final byte kind;

    public NodeAction(TextFieldNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    public NodeAction(TextFieldNode node, SemanticsConfig config) {
        this(node, (byte) 3);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object argument) {
        FieldState state = node.layoutResult;
        switch (kind) {
            case 0:
                LayoutResultProxy layout = state.getLayoutResult();
                if (layout != null) {
                    ((List<Object>) argument).add(layout);
                }
                return layout != null;
            case 3:
                if (node.isReadOnly || !node.isFocused) {
                    return false;
                }
                TextValue value = new CommitTextCommand(argument.toString(), 1).applyTo(node.textValue);
                if (state.inputSession != null) {
                    state.inputSession.updateState(null, value);
                }
                state.onValueChange.invoke(value);
                return true;
            default:
                // isFocused holds the field's enabled flag.
                TextFieldNode.commitText$material3_release(state, argument.toString(), node.isReadOnly, node.isFocused);
                return true;
        }
    }
}
