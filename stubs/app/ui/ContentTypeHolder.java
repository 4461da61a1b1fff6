// Stands in for ContentType's companion object; see ContentTypes.
package app.ui;

public final class ContentTypeHolder {
    public static final ContentTypeHolder COMPANION = new ContentTypeHolder();
}
