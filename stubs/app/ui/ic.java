// Stands in for a placement block: kind 1 places at the origin.
package app.ui;

public final class ic implements Extractor {
    public final u01 placeable;
    public final byte kind;

    public ic(u01 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.place(0, 0);
        return Unit.INSTANCE;
    }
}
