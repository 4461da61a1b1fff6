// Stands in for Compose's PointerInputScope: the size of what it covers (ints packed) and the
// pointer events fed to it (down, moves, up or cancel), handed to the drag detector set on it.
// A drag starts at the first move after down (no touch slop here); onDrag gets the change's
// position and the move, both Offsets.
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerInputScope {
    public final long size;
    public Function1 onDragStart;
    public Function0 onDragEnd;
    public Function0 onDragCancel;
    public Function2 onDrag;
    private long at;
    private boolean pressed;
    private boolean dragging;

    public PointerInputScope(int width, int height) {
        size = (long) width << 32 | height & 0xffffffffL;
    }

    public void down(float x, float y) {
        at = Offset.pack(x, y);
        pressed = true;
    }

    public void move(float x, float y) {
        if (!pressed || onDrag == null) {
            return;
        }
        long to = Offset.pack(x, y);
        if (!dragging) {
            dragging = true;
            onDragStart.invoke(new Offset(at));
        }
        onDrag.invoke(new Offset(to), new Offset(Offset.subtract(to, at)));
        at = to;
    }

    public void up() {
        end(onDragEnd);
    }

    public void cancel() {
        end(onDragCancel);
    }

    private void end(Function0 callback) {
        if (dragging) {
            callback.invoke();
        }
        pressed = dragging = false;
    }
}
