// Stands in for Compose's TextFieldSelectionManager: a field's value, editability, drag state,
// handles, floating toolbar, haptics, clipboard (whether it has something to paste) and focus, the
// autofill request, and the callback that takes new values.
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import kotlin.jvm.functions.Function0;

public class SelectionManager {
    public final FieldState fieldState;
    public TextValue value = new TextValue("", TextRange.ZERO, 0);
    public boolean editable = true;
    public OffsetMapper offsetMapping = OffsetMap.IDENTITY;
    public ValueCallback onValueChange;
    public Function0 onStateChanged;
    public Haptics hapticFeedback;
    public ClipboardManager clipboard;
    public FocusRequester focusRequester;
    public final MutableValue<DragHandle> draggingHandle = new SnapshotMutableState<>(null, MutationPolicy.STATE_POLICY);
    public Position currentDragPosition;
    public HandleState handleState = HandleState.None;
    public boolean handlesEnabled = true;
    // never equal: each call of updateFloatingToolbar shows the toolbar anew, for the selection of the time
    public final MutableValue<Boolean> toolbarShown = new SnapshotMutableState<>(false, new EqualityPolicy((byte) 1));
    public long dragBeginPosition;
    public long dragTotalDistance;
    public int previousRawDragOffset = -1;
    public TextRange previousSelection;
    public TextRange lastCursorSelection;
    public boolean focused;
    public Function0 requestAutofillAction;
    private static SelectionManager toolbarOwner;
    public final MutableValue<Boolean> pasteAvailable = new DerivedState<>(() -> clipboard != null && clipboard.hasPrimaryClip());

    public SelectionManager(FieldState fieldState) {
        this.fieldState = fieldState;
    }

    public static TextValue createValue(AnnotatedText text, long selection) {
        return new TextValue(text, selection);
    }

    public TextValue getTextValue() {
        return value;
    }

    public TextValue getValue() {
        return value;
    }

    public boolean isFocused() {
        return focused;
    }

    public boolean isEditable() {
        return editable;
    }

    public Position getCurrentDragPosition() {
        return currentDragPosition;
    }

    public void setCurrentDragPosition(Position position) {
        currentDragPosition = position;
    }

    public void setDraggingHandle(DragHandle handle) {
        draggingHandle.setValue(handle);
    }

    public void setHandlesEnabled(boolean enabled) {
        handlesEnabled = enabled;
    }

    public void setHandleState(HandleState state) {
        handleState = state;
        if (onStateChanged != null) {
            onStateChanged.invoke();
        }
    }

    public void requestFocus() {
        if (focusRequester != null) {
            FocusRequester.requestFocus(focusRequester);
        }
    }

    // The toolbar shows only when asked for with a selection to act on. The window has one text
    // toolbar: showing it for this field hides it for the field that had it.
    public void updateFloatingToolbar(boolean show) {
        boolean shown = show && !TextRange.isCollapsed(value.selection);
        if (shown && toolbarOwner != this) {
            if (toolbarOwner != null) {
                toolbarOwner.toolbarShown.setValue(false);
            }
            toolbarOwner = this;
        }
        toolbarShown.setValue(shown);
    }

    // The range runs from the anchor (the offset itself when a selection starts here, else the
    // start of previousSelection or of value's selection) to the offset at position, or from that
    // offset to the old end for the start handle; adjusted, a change goes to onValueChange.
    public long updateSelection(TextValue value, long position, boolean isStartOfSelection, boolean isStartHandle, SelectionAdjustment adjustment, boolean isTouchBasedSelection, SelectionListener listener) {
        int offset = fieldState.getLayoutResult().getOffsetForPosition(position, false);
        long old = value.selection;
        int anchor = isStartOfSelection ? offset : previousSelection != null ? TextRange.start(previousSelection.packedValue) : TextRange.start(old);
        long selection = adjustment.adjust(value.text, isStartHandle ? TextRanges.of(offset, TextRange.end(old)) : TextRanges.of(anchor, offset));
        if (selection != old) {
            if (isTouchBasedSelection) {
                listener.selectionChanged(this);
            }
            onValueChange.invoke(createValue(value.text, selection));
        }
        return selection;
    }

    public void commitSelection(TextRange selection) {
        if (selection != null) {
            onValueChange.invoke(createValue(value.text, selection.packedValue));
        }
    }

    /**
     * Unlike Compose's TextFieldSelectionManager, which returns at once on a collapsed selection
     * and after copying collapses the selection to its end and hides the handles, this copies even
     * an empty range and leaves value and handleState as they are.
     */
    public void copy() {
        long selection = value.selection;
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, value.text.subSequence(Math.min(TextRange.start(selection), TextRange.end(selection)),
                    Math.max(TextRange.start(selection), TextRange.end(selection)))));
        }
    }

    public void cut() {
        copy();
        onValueChange.invoke(new CommitTextCommand("", 1).applyTo(value));
    }

    public void paste() {
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip != null) {
            onValueChange.invoke(new CommitTextCommand(clip.getItemAt(0).getText().toString(), 1).applyTo(value));
        }
    }
}
