// Stands in for Compose's Owner (the view a layout tree is attached to) and the lookup of a layout
// node's owner.
package app.ui;

import android.view.View;

public final class OwnerLookup {
    public final View view;
    public final Density density;
    public final DrawRegistry rectManager = new DrawRegistry();

    public OwnerLookup(View view, Density density) {
        this.view = view;
        this.density = density;
    }

    public static OwnerLookup ownerOf(TreeNode node) {
        return node.owner;
    }

    public DrawRegistry getRectManager() {
        return rectManager;
    }
}
