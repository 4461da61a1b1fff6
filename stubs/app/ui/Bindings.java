// Stands in for binding an edit to its target: reading the target's state while editing in the
// scope ties the state to the composition that edits.
package app.ui;

public final class Bindings {
    public static void bind(EditScope scope, ValueSink target) {
        target.state.getValue();
    }
}
