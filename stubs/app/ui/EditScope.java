// Stands in for the scope an input is edited in: the input, whether editing goes on, and what to
// invalidate once it changes.
package app.ui;

public final class EditScope {
    public final ReadableState<Object> input;
    public final MutableValue<Boolean> editing;
    public final Invalidation invalidation;

    public EditScope(ReadableState<Object> input, MutableValue<Boolean> editing, Invalidation invalidation) {
        this.input = input;
        this.editing = editing;
        this.invalidation = invalidation;
    }

    public interface Invalidation {
        void invalidate();
    }
}
