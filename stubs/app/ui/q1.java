// Stands in for a layout's rulers block: kind 4 sets none.
package app.ui;

public final class q1 implements Extractor {
    public final byte kind;

    public q1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
