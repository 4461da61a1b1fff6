// Stands in for a layout's rulers block: kind 4 sets none.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyRulers implements Function1 {
    public final byte kind;

    public EmptyRulers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
