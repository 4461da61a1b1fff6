// Stands in for Compose's handle visibility check: a handle shows when its offset lies within the
// laid-out text's width.
package app.ui;

public final class SelectionHandles {
    public static boolean isHandleVisible(SelectionManager manager, boolean isStartHandle) {
        LayoutResultProxy layout = manager.fieldState.getLayoutResult();
        long selection = manager.getTextValue().selection;
        // Compose instead tests the handle's position against the field's visible bounds.
        return layout != null && layout.isOffsetVisible(isStartHandle ? TextRange.start(selection) : TextRange.end(selection));
    }
}
