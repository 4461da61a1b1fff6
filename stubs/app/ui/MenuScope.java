// Stands in for Compose's ContextMenuScope: the menu's entries in order, each a composable showing an
// item (its label, its icon inside, its click) or a divider.
package app.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuScope {
    public final ArrayList<Function2> entries = new ArrayList<>();

    // defaults is the compiled call's mask of arguments left at their defaults.
    public static void addItem(MenuScope scope, Function0 label, Function3 icon, Function0 onClick, int defaults) {
        scope.entries.add((composer, flags) -> {
            Composer c = (Composer) composer;
            Layouts.show(Layouts.open(c, "MenuItem", null, null), "text", label.invoke()).callbacks.put("onClick", onClick);
            if (icon != null) {
                // The icon gets null where Compose's context menu passes it the icon color.
                icon.invoke(null, c, 0);
            }
            c.end(true);
            return Unit.INSTANCE;
        });
    }
}
