// Stands in for Compose's requireView: the view of a node's owner.
package app.ui;

import android.view.View;

public final class ViewLookup {
    public static View findView(ModifierNode node) {
        return NodeLookup.rootOf(node).view;
    }
}
