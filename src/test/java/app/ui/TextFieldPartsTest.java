/*
 * Robolectric tests for the text field's drag selection, semantics, text commits, modifier element
 * and cancel handler. Each test gets a fresh `FieldState` and a `SelectionController` over it. The
 * instance initializer routes both `onValueChange` callbacks into `told`, so assertions read the
 * values in the order they were emitted. The `element` helper pairs the display text `a*c` with
 * the value `abc`, so the semantics tests can tell which text is published under which key.
 */
package app.ui;

import static app.ui.SelectionAdjustments.DEFAULT;
import static org.junit.Assert.*;

import android.os.CancellationSignal;
import android.text.Layout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFieldPartsTest {
    private final List<TextValue> told = new ArrayList<>();
    private final FieldState state = new FieldState();
    private final SelectionController manager = new SelectionController(state);

    {
        // Both callbacks add to the same list, so `told` interleaves values from the state and
        // from the controller.
        state.onValueChange = manager.onValueChange = told::add;
    }

    private static long at(Layout layout, int offset) {
        // Returns the point at the given character boundary on the layout's single line, at half
        // the layout's height.
        return Offset.pack(layout.getPrimaryHorizontal(offset), layout.getHeight() / 2f);
    }

    private CoreTextFieldModifier element(SelectionController manager, boolean readOnly, boolean enabled, long selection, int keyboard) {
        return new CoreTextFieldModifier(new DisplayText(new AnnotatedText("a*c")), new FieldValue(new AnnotatedText("abc"), selection), state, readOnly,
                enabled, OffsetMap.IDENTITY, manager, new ImeSettings(keyboard, 7), FocusRequester.Default);
    }

    private Map<Object, Object> semantics(boolean readOnly, boolean enabled, long selection, int keyboard) {
        SemanticsConfig config = new SemanticsConfig();
        ((TextFieldNode) element(manager, readOnly, enabled, selection, keyboard).create()).applySemantics(config);
        return config.values;
    }

    @Test
    public void dragOnTheFieldSelectsAndOffTheTextPlacesACursor() {
        Composer screen = Composer.setContent((c, flags) -> {
            UiHelpers.textField("hello world", null, null, false, false, null, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, (Composer) c, 0, 0, 8 | 16);
            return Unit.INSTANCE;
        });
        // The drag handler is read from the first child's callbacks under `drag`. Its state
        // exposes the field and layout that the composed text field built.
        SelectionHandler drag = (SelectionHandler) screen.root.children.get(0).callbacks.get("drag");
        SelectionManager field = drag.state;
        Layout layout = field.fieldState.getLayoutResult().layout;
        // Offset 11 is the end of "hello world", and 40 pixels to the right lies off the text.
        // This places a cursor at 11 with only the cursor handle shown.
        drag.onStart(Offset.plus(at(layout, 11), Offset.pack(40, 0)), DEFAULT);
        drag.onStop();
        assertEquals(TextRanges.of(11, 11), field.getTextValue().selection);
        assertTrue(field.fieldState.showCursorHandle.getValue() && !field.fieldState.showSelectionHandleStart.getValue());
        drag.onStart(at(layout, 2), DEFAULT);
        drag.onDrag(Offset.subtract(at(layout, 5), at(layout, 2)));
        drag.onStop();
        // Dragging from 2 to 5 selects (2, 5) and shows both selection handles.
        assertEquals(TextRanges.of(2, 5), field.getTextValue().selection);
        assertTrue(field.fieldState.showSelectionHandleStart.getValue() && field.fieldState.showSelectionHandleEnd.getValue());
        // A second touch off the text returns from selection to cursor mode.
        drag.onStart(Offset.plus(at(layout, 11), Offset.pack(40, 0)), DEFAULT);
        drag.onStop();
        assertTrue(field.fieldState.showCursorHandle.getValue() && !field.fieldState.showSelectionHandleStart.getValue());
    }

    @Test
    public void stopCommitsOnlyAnUnchangedDragAndReadOnlyOrEmptyFieldsIgnoreDrags() {
        manager.value = new TextValue("hello world", TextRange.ZERO, 0);
        Layout layout = (state.layoutResult = LayoutResultProxy.of("hello world", 20)).layout;
        SelectionHandler drag = new SelectionHandler(manager);
        drag.onStart(at(layout, 3), DEFAULT);
        drag.onStop();
        // `told` index 0 comes from `onStart` and index 1 from `onStop`. With no drag in between,
        // stop commits (3, 3).
        assertEquals(TextRanges.of(3, 3), told.get(1).selection);
        drag.onStart(at(layout, 3), DEFAULT);
        drag.onDrag(Offset.subtract(at(layout, 8), at(layout, 3)));
        drag.onStop();
        // This time start adds index 2 and the drag adds index 3, (3, 8). Stop after a changed
        // drag adds nothing, so the size is 4.
        assertEquals(4, told.size());
        assertEquals(TextRanges.of(3, 8), told.get(3).selection);

        // Neither the read-only drag nor the drag on empty text that follows emits anything, so
        // `told` stays at 4.
        manager.editable = false;
        drag.onStart(at(layout, 1), DEFAULT);
        drag.onDrag(Offset.pack(20, 0));
        manager.editable = true;
        manager.value = new TextValue("", TextRange.ZERO, 0);
        state.layoutResult = LayoutResultProxy.of("", 20);
        drag.onStart(Offset.pack(0, 1), DEFAULT);
        drag.onDrag(Offset.pack(20, 0));
        assertEquals(4, told.size());
    }

    @Test
    public void semanticsFollowFocusReadOnlySelectionAndKeyboard() {
        state.layoutResult = LayoutResultProxy.of("abc", 20);
        Map<Object, Object> editable = semantics(false, true, TextRanges.of(1, 3), 6);
        // `EDITABLE_TEXT` holds the raw value `abc`, and `INPUT_TEXT` holds the displayed `a*c`.
        assertEquals("abc a*c", editable.get(SemanticsKeys.EDITABLE_TEXT) + " " + editable.get(SemanticsKeys.INPUT_TEXT));
        assertEquals(new TextRange(TextRanges.of(1, 3)), editable.get(SemanticsKeys.TEXT_SELECTION_RANGE));
        assertSame(SharedDefaults.TEXT_DATA_TYPE, editable.get(SemanticsKeys.CONTENT_DATA_TYPE));
        assertEquals("abc", ((AutofillData) editable.get(SemanticsKeys.CONTENT_DATA_VALUE)).value.getTextValue().toString());
        assertEquals(true, editable.get(SemanticsKeys.IS_EDITABLE));
        List<Object> layouts = new ArrayList<>();
        ((Function1) ((LabeledAction) editable.get(ActionKeys.GET_TEXT_LAYOUT_RESULT)).action).invoke(layouts);
        assertSame(state.layoutResult, layouts.get(0));
        ((Function1) ((LabeledAction) editable.get(ActionKeys.SET_TEXT)).action).invoke("xy");
        // `SET_TEXT` replaces the whole text and places the cursor at its end: "xy" gives (2, 2).
        assertEquals(new TextValue("xy", TextRanges.of(2, 2), 0), told.get(0));
        SemanticsKey[] editing = {ActionKeys.SET_TEXT, ActionKeys.INSERT_TEXT_AT_CURSOR, ActionKeys.PASTE_TEXT, ActionKeys.CUT_TEXT, ActionKeys.COPY_TEXT};
        Map<Object, Object> readOnly = semantics(true, true, TextRanges.of(1, 3), 4);
        Map<Object, Object> disabled = semantics(false, false, TextRanges.of(2, 2), 7);
        for (int i = 0; i < editing.length; i++) {
            // The editable field has all five editing actions, and the disabled field has none.
            // The read-only field keeps only `COPY_TEXT`, which is index 4.
            assertTrue(editable.containsKey(editing[i]) && readOnly.containsKey(editing[i]) == (i == 4) && !disabled.containsKey(editing[i]));
        }
        assertTrue(disabled.get(SemanticsKeys.DISABLED) == Unit.INSTANCE && !editable.containsKey(SemanticsKeys.DISABLED));
        int[] keyboards = {6, 4, 7, 8, 1};
        ContentType[] types = {ContentTypes.EMAIL, ContentTypes.PHONE, ContentTypes.PASSWORD, ContentTypes.PASSWORD, null};
        for (int i = 0; i < keyboards.length; i++) {
            // In this table, keyboard 6 maps to email, 4 to phone, 7 and 8 to password, and 1 to
            // no content type.
            assertSame(types[i], semantics(false, true, TextRange.ZERO, keyboards[i]).get(SemanticsKeys.CONTENT_TYPE));
        }
    }

    @Test
    public void commitTextGoesThroughTheSessionOrPutsTheCursorAtTheEnd() {
        TextFieldNode.commitText$material3_release(state, "abc", true, true);
        TextFieldNode.commitText$material3_release(state, "abc", false, false);
        // Neither the (true, true) nor the (false, false) flag pair emits a value.
        assertTrue(told.isEmpty());
        TextFieldNode.commitText$material3_release(state, "abc", false, true);
        // Without an input session, the text is committed with the cursor at its end: "abc" gives
        // (3, 3).
        assertEquals(new TextValue("abc", TextRanges.of(3, 3), 0), told.get(0));
        state.inputSession = new InputSession();
        state.editProcessor.value = new TextValue("hello", TextRanges.of(1, 2), 0);
        TextFieldNode.commitText$material3_release(state, "xy", false, true);
        // With a session, "xy" replaces "hello" outright rather than going into the (1, 2)
        // selection. The session's value is the very object that was emitted.
        assertEquals(new TextValue("xy", TextRanges.of(2, 2), 0), told.get(1));
        assertSame(told.get(1), state.inputSession.value);
    }

    @Test
    public void elementMakesUpdatesComparesAndPrintsItsNode() {
        CoreTextFieldModifier element = element(manager, false, true, TextRange.ZERO, 1);
        TextFieldNode node = (TextFieldNode) element.create();
        assertTrue(node.focusManager == element.text && node.textValue == element.value && node.layoutResult == state && !node.isReadOnly
                && node.isFocused && node.state == manager && node.textFieldConfig == element.imeOptions && node.measureResult == FocusRequester.Default);
        // Creating the node installs a `NodeCallback` of kind 4 on the controller.
        assertEquals(4, ((NodeCallback) manager.onStateChanged).kind);
        TreeNode tree = new TreeNode("TextField");
        tree.chain.set(node);
        // readOnly, enabled, selection end, keyboard type, and whether the update refreshes
        int[][] updates = {{0, 1, 0, 1, 0}, {1, 1, 0, 1, 1}, {1, 1, 0, 2, 1}, {1, 0, 0, 2, 1}, {1, 0, 2, 2, 1}, {1, 0, 0, 2, 0}};
        for (int[] update : updates) {
            // Cleared before each row so the row can tell whether `update` wrote new semantics.
            tree.semantics = null;
            element(manager, update[0] == 1, update[1] == 1, TextRanges.of(0, update[2]), update[3]).update(node);
            // Each row is compared with the state left by the row before it. The first row repeats
            // the creation values and does not refresh. The last row, which only moves the
            // selection end from 2 back to 0, does not refresh either.
            assertEquals(update[4] == 1, tree.semantics != null);
        }
        Object callback = manager.onStateChanged;
        SelectionController other = new SelectionController(state);
        element(other, true, false, TextRange.ZERO, 2).update(node);
        // Switching to another controller leaves the old controller's callback untouched and gives
        // the new one a kind-0 callback.
        assertSame(callback, manager.onStateChanged);
        assertEquals(0, ((NodeCallback) other.onStateChanged).kind);
        tree.semantics = null;
        other.onStateChanged.invoke();
        // Invoking the new callback rewrites the semantics. Because the last element was disabled,
        // the rewritten semantics carry `DISABLED`.
        assertSame(Unit.INSTANCE, tree.semantics.values.get(SemanticsKeys.DISABLED));

        CoreTextFieldModifier same = element(manager, false, true, TextRange.ZERO, 1);
        // Equality and hash follow the element's fields, so a different controller makes two
        // elements unequal.
        assertTrue(element.equals(same) && element.hashCode() == same.hashCode() && !element.equals(element(other, false, true, TextRange.ZERO, 1)));
        // The regex uses `.*` wherever the printed text depends on object identity.
        assertTrue(element.toString().matches("CoreTextFieldSemanticsModifier\\(transformedText=TransformedText\\(text=a\\*c\\), value=TextFieldValue\\(text='abc', "
                + "selection=TextRange\\(0, 0\\)\\), state=.*, readOnly=false, enabled=true, isPassword=false, offsetMapping=.*imeOptions=ImeOptions.*"));
    }

    @Test
    public void cancelHandlerCancelsItsJobOrCollapsesTheHighlights() {
        StandaloneJob job = new StandaloneJob(EmptyTaskContext.INSTANCE, null);
        CancellationSignal signal = new CancellationSignal();
        signal.setOnCancelListener(new CancelHandler(job, (byte) 0));
        signal.cancel();
        // Cancelling the signal cancels the job, so `join` returns `Unit` right away even with a
        // null continuation.
        assertSame(Unit.INSTANCE, job.join(null));

        state.setPrimaryRange(TextRanges.of(1, 2));
        state.setSecondaryRange(TextRanges.of(3, 4));
        new CancelHandler(manager, (byte) 1).onCancel();
        // Kind 1 collapses both highlights to the zero range.
        assertEquals(state.primaryHighlight.getValue(), state.secondaryHighlight.getValue());
        assertEquals(new TextRange(TextRange.ZERO), state.primaryHighlight.getValue());
        // A controller with no state must handle the cancel without throwing.
        new CancelHandler(new SelectionController(null), (byte) 1).onCancel();
    }
}
