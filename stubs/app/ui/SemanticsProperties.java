// Stands in for Compose's semantics property setters a text field calls.
package app.ui;

public final class SemanticsProperties {
    // The property references, read by index only; none is used, so the entries stay empty.
    public static final PropertyRef[] PROPERTY_REFS = new PropertyRef[29];

    // Sets the autofill-text action.
    public static void applyAction(SemanticsConfig config, NodeAction action) {
        config.set(ActionKeys.ON_AUTOFILL_TEXT, new LabeledAction(null, action));
    }
}
