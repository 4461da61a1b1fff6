// Stands in for the function a text field gives its new values to.
package app.ui;

public interface ValueCallback {
    Object invoke(TextValue value);
}
