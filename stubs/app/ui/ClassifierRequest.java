// Stands in for what a text field's classifier flow reads: its input and one more state.
package app.ui;

public final class ClassifierRequest {
    private final Object input;
    public final MutableValue<?> extraState;

    public ClassifierRequest(Object input, MutableValue<?> extraState) {
        this.input = input;
        this.extraState = extraState;
    }

    public Object input() {
        return input;
    }
}
