// Stands in for Compose's RectManager: the rect callbacks (PendingDraw) it keeps, chained under
// their slot in entries or in the list at head, the frame time it hands them, and its rects.
package app.ui;

public final class DrawRegistry {
    public long frameTime;
    public final SlotMap entries = new SlotMap();
    public PendingDraw head;
    public final RectList rects = new RectList();
}
