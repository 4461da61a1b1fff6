/*
 * Builds Handlers whose posted messages are asynchronous, so Looper synchronization barriers do
 * not hold them back.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
   public static Handler createAsyncHandler(Looper looper) {
      return Handler.createAsync(looper);
   }
}
