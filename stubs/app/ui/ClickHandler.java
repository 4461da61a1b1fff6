// Stands in for a text toolbar item's click (kind 5): runs the action (first), then the one after
// it (second) if any.
package app.ui;

import kotlin.Unit;

public final class ClickHandler implements Callback0 {
    public final Callback0 first;
    public final Callback0 second;
    public final byte kind;

    public ClickHandler(Callback0 first, Callback0 second, byte kind) {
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
