// Stands in for Compose's ContentType constants a text field sets.
package app.ui;

import android.view.View;

public final class ContentTypes {
    public static final ContentType EMAIL = new ContentType(View.AUTOFILL_HINT_EMAIL_ADDRESS);
    public static final ContentType PHONE = new ContentType(View.AUTOFILL_HINT_PHONE);
    public static final ContentType PASSWORD = new ContentType(View.AUTOFILL_HINT_PASSWORD);
}
