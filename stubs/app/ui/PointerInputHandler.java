// Stands in for the pointer handler a state holder gives its pointer-input node: the holder and
// the kind its caller builds it with.
package app.ui;

public final class PointerInputHandler {
    public final Object target;
    public final byte kind;

    public PointerInputHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
