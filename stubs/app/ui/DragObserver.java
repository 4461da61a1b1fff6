// Stands in for Compose's TextDragObserver: the steps of a drag gesture (points are packed Offsets).
package app.ui;

public interface DragObserver {
    void onDown();

    void onStart(long startPoint, SelectionAdjustment adjustment);

    void onDrag(long delta);

    void onStop();

    void onCancel();

    void onShowPress();
}
