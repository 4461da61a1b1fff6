/*
 * Wraps the stored colour long in a new Color on every click and returns whatever onClick returns,
 * so each click passes a distinct Color object.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a colour swatch: hands the swatch's colour to onClick.
 */
public final class SwatchClick implements Function0 {
    public final Function1 onClick;
    public final long color;
    public final byte kind;

    public SwatchClick(Function1 onClick, long color, byte kind) {
        this.onClick = onClick;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.onClick.invoke(new Color(this.color));
    }
}
