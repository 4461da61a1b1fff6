// Stands in for a placement block: kind 1 places left by the padding, kind 0 up.
package app.ui;

public final class r1 implements Extractor {
    public final u01 placeable;
    public final int padding;
    public final byte kind;

    public r1(u01 placeable, int padding, byte kind) {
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
