// Stands in for a placement block: kind 1 places the placeable at the origin.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OriginPlacement implements Function1 {
    public final Placeable placeable;
    public final byte kind;

    public OriginPlacement(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.place(0, 0);
        return Unit.INSTANCE;
    }
}
