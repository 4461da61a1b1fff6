// Stands in for Compose UI's layout node: a node of the tree the composer builds, with what a
// person would see of it and the callbacks a tap runs.
//
// A layout node keeps its measure policy, modifier, locals, key hash and children (set through
// UiNodeOps). A leaf composable adds one with composer.leaf(kind), puts what it shows under
// "text", "description", "checked", "value", "range", "color", ... in shown, and its callbacks
// (Function0 or Function1; a text field's DragObserver) under "onClick", "onValueChange", "drag",
// ... in callbacks. Its modifier nodes are in chain, semantics what they last gave; owner, id,
// attached and placed are set when it is attached to a view and placed.
// print() gives the tree as indented text, one line a node: its kind and what it shows. find(text)
// gives the first node whose text or description equals text; tap() or call(name, argument) runs
// its callback.
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TreeNode {
    public final String kind;
    public Object measurePolicy;
    public Object modifier;
    public LocalMap locals;
    public int keyHash;
    public final ArrayList<TreeNode> children = new ArrayList<>();
    public final LinkedHashMap<String, Object> shown = new LinkedHashMap<>();
    public final HashMap<String, Object> callbacks = new HashMap<>();
    public final NodeChain chain = new NodeChain(this);
    public SemanticsConfiguration semantics;
    public OwnerLookup owner;
    public int id;
    public boolean attached;
    public boolean placed;

    public TreeNode(String kind) {
        this.kind = kind;
    }

    public boolean isPlaced() {
        return placed;
    }

    public String print() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private void print(StringBuilder out, String indent) {
        out.append(indent).append(kind);
        shown.forEach((name, value) -> out.append(' ').append(name).append('=').append(value));
        out.append('\n');
        for (TreeNode child : children) {
            child.print(out, indent + "  ");
        }
    }

    public TreeNode find(String text) {
        if (text.equals(shown.get("text")) || text.equals(shown.get("description"))) {
            return this;
        }
        for (TreeNode child : children) {
            TreeNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public Object tap() {
        return call("onClick", null);
    }

    public Object call(String name, Object argument) {
        Object callback = callbacks.get(name);
        return callback instanceof Function1 ? ((Function1) callback).invoke(argument) : ((Function0) callback).invoke();
    }
}
