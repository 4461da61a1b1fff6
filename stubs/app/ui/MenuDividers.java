// Stands in for the context menu's divider entry.
package app.ui;

import kotlin.Unit;

public final class MenuDividers {
    public static final Invoker DIVIDER = (composer, flags) -> {
        Coroutines.divider(null, 1f, 0L, (Composer) composer, 0);
        return Unit.INSTANCE;
    };
}
