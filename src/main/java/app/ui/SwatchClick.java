package app.ui;

/**
 * The click of a colour swatch: hands the swatch's colour to onClick.
 */
public final class SwatchClick implements Callback0 {
    public final Extractor onClick;
    public final long color;
    public final byte kind;

    public SwatchClick(Extractor onClick, long color, byte kind) {
        this.onClick = onClick;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.onClick.invoke(new Color(this.color));
    }
}
