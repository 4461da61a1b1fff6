// Stands in for the system settings the app reads: whether it may post notifications.
package app.ui;

import android.app.NotificationManager;
import android.content.Context;

public final class Tools {
    public static boolean notificationsEnabled(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }
}
