// Stands in for a context menu item's icon: a leaf showing it (kind 0 a menu item's theme attribute
// by name, 4 a drawable, 5 a remote action's icon).
package app.ui;

import android.app.RemoteAction;
import android.content.res.Resources;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IconLambda implements Function3 {
    public final Object first;
    public final byte kind;

    public IconLambda(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object color, Object composer, Object flags) {
        Object icon = kind == 0 ? Resources.getSystem().getResourceEntryName(((MenuItem) first).icon) : kind == 4 ? first : ((RemoteAction) first).getIcon();
        Layouts.show(Layouts.leaf((Composer) composer, "Icon", null), "icon", icon);
        return Unit.INSTANCE;
    }
}
