// Stands in for Compose's ContentType: the android autofill hint of a field.
package app.ui;

public final class ContentType {
    public final String hint;

    public ContentType(String hint) {
        this.hint = hint;
    }
}
