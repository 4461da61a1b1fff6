// Stands in for Compose's API 31 helper: a selection request that asks for its classification too.
package app.ui;

import android.view.textclassifier.TextSelection;

public final class ApiCompat {
    public static TextSelection.Request.Builder configureSelectionRequest(TextSelection.Request.Builder request) {
        return request.setIncludeTextClassification(true);
    }
}
