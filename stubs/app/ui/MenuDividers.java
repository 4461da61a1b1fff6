// Stands in for the context menu's divider entry.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuDividers {
    public static final Function2 DIVIDER = (composer, flags) -> {
        Coroutines.divider(null, 1f, 0L, (Composer) composer, 0);
        return Unit.INSTANCE;
    };
}
