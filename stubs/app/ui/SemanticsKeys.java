// Stands in for Compose's SemanticsProperties keys a text field sets.
package app.ui;

public final class SemanticsKeys {
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    public static final SemanticsKey INPUT_TEXT = new SemanticsKey("InputText");
    public static final SemanticsKey TEXT_SELECTION_RANGE = new SemanticsKey("TextSelectionRange");
    public static final SemanticsKey CONTENT_DATA_TYPE = new SemanticsKey("ContentDataType");
    public static final SemanticsKey CONTENT_DATA_VALUE = new SemanticsKey("ContentDataValue");
    public static final SemanticsKey CONTENT_TYPE = new SemanticsKey("ContentType");
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey IS_EDITABLE = new SemanticsKey("IsEditable");
    public static final SemanticsKey IME_ACTION = new SemanticsKey("ImeAction");
}
