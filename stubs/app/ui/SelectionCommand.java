// Stands in for a text field node's set-selection action (start, end, relative to the original
// text): the manager's onValueChange gets the node's text with that selection; a disabled field
// or a range outside the text refuses it.
package app.ui;

import kotlin.jvm.functions.Function3;

public final class SelectionCommand implements Function3 {
    public final TextFieldNode node;
    public final byte kind;

    public SelectionCommand(TextFieldNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object start, Object end, Object relativeToOriginal) {
        // isFocused holds the field's enabled flag.
        if (!node.isFocused || Math.min((Integer) start, (Integer) end) < 0 || Math.max((Integer) start, (Integer) end) > node.textValue.text.length()) {
            return false;
        }
        // relativeToOriginal is ignored here, so offsets always count as original ones, while
        // Compose first maps transformed offsets back.
        node.state.onValueChange.invoke(new TextValue(node.textValue.text, TextRanges.of((Integer) start, (Integer) end)));
        return true;
    }
}
