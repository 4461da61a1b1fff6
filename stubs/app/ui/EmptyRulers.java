// Stands in for a layout's rulers block: kind 4 sets none.
package app.ui;

import kotlin.Unit;

public final class EmptyRulers implements Extractor {
    public final byte kind;

    public EmptyRulers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
