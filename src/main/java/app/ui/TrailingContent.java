/*
 * Composes a clear button only while the field's text has a character that is not whitespace.
 * Tapping the button writes an empty string, so the next composition of this block shows nothing.
 * kind is never read.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The trailing content of a credit's text field (kind 9 the header's, 10 the footer's): while the
 * text is not blank, a button that clears it.
 */
public final class TrailingContent implements Function2 {
    public final MutableState textState;
    public final byte kind;

    public TrailingContent(MutableState textState, byte kind) {
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Text made only of spaces counts as blank, so a field of spaces shows no button.
        if (!StringsKt.isBlank((String) this.textState.getValue())) {
            Modifier clear = Decorations.clickable(BaseModifier.INSTANCE, () -> {
                this.textState.setValue("");
                return Unit.INSTANCE;
            });
            IconElements.icon(IconCache.outline("Filled.Clear", 19f, 6.4f, 17.6f, 5f, 12f, 10.6f, 6.4f, 5f, 5f, 6.4f, 10.6f, 12f, 5f, 17.6f, 6.4f, 19f, 12f, 13.4f, 17.6f, 19f, 19f, 17.6f, 13.4f, 12f), "Clear text", clear, 0L, (Composer) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
