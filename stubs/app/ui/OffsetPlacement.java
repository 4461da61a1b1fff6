// Stands in for a placement block: kind 1 places the placeable left by the padding, kind 0 up.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacement implements Function1 {
    public final Placeable placeable;
    public final int padding;
    public final byte kind;

    public OffsetPlacement(Placeable placeable, int padding, byte kind) {
        this.placeable = placeable;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.place(kind == 1 ? -padding : 0, kind == 1 ? 0 : -padding);
        return Unit.INSTANCE;
    }
}
