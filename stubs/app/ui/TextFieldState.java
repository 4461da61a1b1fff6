// Stands in for Compose's LegacyTextFieldState (also named FieldState): a field's layout, highlight
// ranges and their paint, handle flags, input session, edit processor, and the callbacks told of new
// values and of the IME action.
package app.ui;

import kotlin.jvm.functions.Function1;

public class TextFieldState {
    public LayoutResultProxy layoutResult;
    public final MutableValue<TextRange> primaryHighlight = new SnapshotMutableState<>(new TextRange(TextRange.ZERO), MutationPolicy.STATE_POLICY);
    public final MutableValue<TextRange> secondaryHighlight = new SnapshotMutableState<>(new TextRange(TextRange.ZERO), MutationPolicy.STATE_POLICY);
    public final MutableValue<Boolean> showSelectionHandleStart = new SnapshotMutableState<>(false, MutationPolicy.STATE_POLICY);
    public final MutableValue<Boolean> showSelectionHandleEnd = new SnapshotMutableState<>(false, MutationPolicy.STATE_POLICY);
    public final MutableValue<Boolean> showCursorHandle = new SnapshotMutableState<>(false, MutationPolicy.STATE_POLICY);
    public final EditProcessor editProcessor = new EditProcessor();
    public InputSession inputSession;
    public ValueCallback onValueChange;
    public Function1 onImeAction;
    public final Paint highlightPaint = new Paint();
    public long highlightColor = 0x664286F4_00000000L;
    // The drawn text's style, overflow and largest size (the field's box)
    public TextLayoutInput layoutInput = new TextLayoutInput(new TextStyle(16, 400), 1, Integer.MAX_VALUE, Integer.MAX_VALUE);

    public LayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    // The layout as drawing takes it, or null before there is one.
    public TextLayoutHolder layoutResult() {
        return layoutResult == null ? null : new TextLayoutHolder(new TextLayout(layoutInput, layoutResult));
    }

    public void setPrimaryRange(long range) {
        primaryHighlight.setValue(new TextRange(range));
    }

    public void setSecondaryRange(long range) {
        secondaryHighlight.setValue(new TextRange(range));
    }
}
