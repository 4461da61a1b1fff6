// Stands in for androidx.activity's ContextAwareHelper: the context once the activity has one.
package app.ui;

import android.content.Context;

public final class ContextAwareHelper {
    public Context context;
}
