// Stands in for Compose's pointer-input node: its two keys and its handler.
package app.ui;

public final class SuspendingPointerInputModifierNode extends ModifierNode {
    public final Object key1;
    public final Object key2;
    public final Object handler;

    public SuspendingPointerInputModifierNode(Object key1, Object key2, Object handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
