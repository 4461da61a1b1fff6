// Stands in for Compose UI's Modifier: a chain of named elements (each an rp0), shown on its
// node; a clickable's callback becomes the node's onClick. BaseModifier is the empty chain.
package app.ui;

public abstract class Modifier {
    public final Modifier previous;
    public final String name;
    public final Object[] values;

    protected Modifier(Modifier previous, String name, Object... values) {
        this.previous = previous;
        this.name = name;
        this.values = values;
    }

    public rp0 with(String name, Object... values) {
        return new rp0(this, name, values);
    }

    public rp0 then(Modifier other) {
        return other.name == null ? (rp0) this : then(other.previous).with(other.name, other.values);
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
            if (!(value instanceof Callback0)) {
                out.append(separator).append(value instanceof Long ? Color.hex((Long) value) : value);
                separator = ", ";
            }
        }
        return out.append(')').toString();
    }
}
