/*
 * Holds a size limit and an insertion-ordered map of entries, and exposes a CacheHandler that is
 * built from the source's scope and bound to this store.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class MemoryCacheStore implements HandlerProvider {
   public final CacheHandler handler;
   public final LinkedHashMap entries;
   public final long maxSize;

   public MemoryCacheStore(CacheSource source, long maxSize) {
      this.maxSize = maxSize;
      this.entries = new LinkedHashMap();
      HandlerScope scope = source.scope;
      CacheHandler cacheHandler = new CacheHandler(scope, this, (byte)13);
      this.handler = cacheHandler;
   }

   @Override
   public final EventHandler getHandler() {
      return this.handler;
   }
}
