// The app's check whether it may post notifications. options is read by the colour pad's pointer
// handler and holds nothing.
package app.ui;

import android.app.NotificationManager;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class Tools {
    /**
     * A plain ArrayList, not synchronized, shared by every reader.
     */
    public static final List<Object> options = new ArrayList<>();

    /**
     * Returns false when the user has blocked this app's notifications, and then reportFontStatus
     * posts nothing.
     */
    public static boolean notificationsEnabled(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }
}
