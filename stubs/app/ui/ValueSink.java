// Stands in for a state a converted input is written to.
package app.ui;

public final class ValueSink {
    public final MutableValue<Object> state;

    public ValueSink(MutableValue<Object> state) {
        this.state = state;
    }
}
