/*
 * Gathers the font helpers: the pickable list, a fetch of one font's file on the IO pool, a
 * notification of how the fetch went, and a check that lets only a cancellation escape from a
 * failed outcome.
 */
package app.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import kotlin.coroutines.Continuation

/** The fonts a person can pick: the list DraftEditor.fontOptions holds. */
val fontOptions: List<FontEntry>
    get() = DraftEditor.fontOptions

/** The font file of an entry, fetched on the IO dispatcher: a LoadResult (file, written now). */
fun loadFont(context: Context, entry: FontEntry, continuation: Continuation<*>): Any? =
    Coroutines.withContext(DispatcherPool.io, FontFetcher(entry, context, null, 1), continuation)

/** Tells the person how loading a font went, by a notification when the app may post them. */
fun reportFontStatus(context: Context, success: Boolean, fontName: String, message: String) {
    if (!Tools.notificationsEnabled(context)) return
    val manager = context.getSystemService(NotificationManager::class.java) ?: return
    // Creating a channel whose id already exists does no harm, so every call can make sure the
    // fonts channel is there before posting to it.
    manager.createNotificationChannel(NotificationChannel("fonts", "Fonts", NotificationManager.IMPORTANCE_LOW))
    val title = if (success) "$fontName is ready" else "$fontName could not be downloaded"
    // The id comes from the font name, so a later report for the same font replaces the earlier
    // notification.
    manager.notify(
        fontName.hashCode(),
        Notification.Builder(context, "fonts").setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(title).setContentText(message).build()
    )
}

/** Lets a failed outcome through to the fallback, except a cancellation, which goes on up. */
fun checkOutcome(outcome: Any?) {
    val error = ResultSupport.exceptionOf(outcome)
    if (error is java.util.concurrent.CancellationException) throw error
}
