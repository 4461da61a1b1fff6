// Stands in for the function a text field gives its new values to, under another name; see
// ValueCallback.
package app.ui;

public interface ValueListener extends ValueCallback {
    default void onValueChange(TextValue value) {
        invoke(value);
    }
}
