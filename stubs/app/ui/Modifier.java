// Stands in for Compose UI's Modifier: a chain of named elements, each a Modifier, shown on its
// node; a clickable's callback becomes the node's onClick. BaseModifier is the empty chain.
package app.ui;

import kotlin.jvm.functions.Function0;

public class Modifier implements UiModifier {
    public final Modifier previous;
    public final String name;
    public final Object[] values;

    public Modifier(Modifier previous, String name, Object... values) {
        this.previous = previous;
        this.name = name;
        this.values = values;
    }

    public Modifier with(String name, Object... values) {
        return new Modifier(this, name, values);
    }

    public Modifier then(Modifier other) {
        return other.name == null ? this : then(other.previous).with(other.name, other.values);
    }

    // Shows the chain on node and makes the last clickable's callback the node's onClick.
    public void applyTo(TreeNode node) {
        node.callbacks.remove("onClick");
        node.shown.remove("modifier");
        if (name != null) {
            node.shown.put("modifier", toString());
        }
        for (Modifier element = this; element.name != null; element = element.previous) {
            if (element.name.equals("clickable")) {
                node.callbacks.putIfAbsent("onClick", element.values[0]);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(previous == null || previous.name == null ? "" : previous + " ").append(name).append('(');
        String separator = "";
        for (Object value : values) {
            if (!(value instanceof Function0)) {
                out.append(separator).append(value instanceof Long ? Color.hex((Long) value) : value);
                separator = ", ";
            }
        }
        return out.append(')').toString();
    }
}
