// Stands in for a text toolbar item's click (kind 5): runs the action (first), then the one after
// it (second) if any.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final byte kind;

    public ClickHandler(Function0 first, Function0 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        first.invoke();
        if (second != null) {
            second.invoke();
        }
        return Unit.INSTANCE;
    }
}
