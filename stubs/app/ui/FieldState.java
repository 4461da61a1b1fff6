// Stands in for Compose's LegacyTextFieldState: a field's layout, highlight ranges, handle flags,
// input session, edit processor, and the callbacks told of new values and of the IME action.
package app.ui;

public final class FieldState {
    public LayoutResultProxy layoutResult;
    public final MutableValue<TextRange> primaryHighlight = new vy0<>(new TextRange(TextRange.ZERO), MutationPolicy.STATE_POLICY);
    public final MutableValue<TextRange> secondaryHighlight = new vy0<>(new TextRange(TextRange.ZERO), MutationPolicy.STATE_POLICY);
    public final MutableValue<Boolean> showSelectionHandleStart = new vy0<>(false, MutationPolicy.STATE_POLICY);
    public final MutableValue<Boolean> showSelectionHandleEnd = new vy0<>(false, MutationPolicy.STATE_POLICY);
    public final MutableValue<Boolean> showCursorHandle = new vy0<>(false, MutationPolicy.STATE_POLICY);
    public final EditProcessor editProcessor = new EditProcessor();
    public InputSession inputSession;
    public ValueCallback onValueChange;
    public Extractor onImeAction;

    public LayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    public void setPrimaryRange(long range) {
        primaryHighlight.setValue(new TextRange(range));
    }

    public void setSecondaryRange(long range) {
        secondaryHighlight.setValue(new TextRange(range));
    }
}
