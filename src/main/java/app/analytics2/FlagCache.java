/*
 * Holds one named setting with a default value and an optional value source. A read returns an
 * override, the default, a cached value or a freshly loaded one. On the main thread the read uses
 * only cachedValue. On any other thread it first reloads every flag in FlagRegistry.flags into its
 * cache and then loads this flag directly from its source.
 */
package app.analytics2;

import java.util.List;

public final class FlagCache {
   public static final Object STATIC_LOCK = new Object();
   public final Object fallbackValue;
   public final Object defaultValue;
   public final String name;
   public final ValueSource valueSupplier;
   public final Object cacheLock;
   public volatile Object cachedValue;

   public FlagCache(String name, Object defaultValue, Object fallbackValue, ValueSource valueSupplier) {
      this.cacheLock = new Object();
      this.cachedValue = null;
      this.name = name;
      this.defaultValue = defaultValue;
      this.fallbackValue = fallbackValue;
      this.valueSupplier = valueSupplier;
   }

   public final Object getValue(Object override) {
      synchronized(this.cacheLock) {}

      if (override != null) {
         return override;
      }
      // With no ConfigState instance, no source is consulted, so the default is returned even off
      // the main thread.
      if (ConfigState.instance == null) {
         return this.defaultValue;
      }

      synchronized(STATIC_LOCK) {
         if (MainThreadFlagSupplier.isMainThread()) {
            // A cached null reads as the default, whether the flag was never loaded or its load
            // gave null.
            return this.cachedValue == null ? this.defaultValue : this.cachedValue;
         }
      }

      // Reload every registered flag from its source before reading this one.
      try {
         for (FlagCache flag : (List<FlagCache>) FlagRegistry.flags) {
            if (MainThreadFlagSupplier.isMainThread()) {
               throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
            }

            // If a flag has no source, or its source throws IllegalStateException, null is stored
            // in that flag's cache.
            Object loaded = null;
            try {
               ValueSource source = flag.valueSupplier;
               if (source != null) {
                  loaded = source.load();
               }
            } catch (IllegalStateException e) {
            }

            synchronized(STATIC_LOCK) {
               flag.cachedValue = loaded;
            }
         }
      } catch (SecurityException e) {
      }

      // The value for this flag is loaded again here, not taken from the cache that was just
      // refreshed. If the load throws either exception, the default is returned.
      ValueSource source = this.valueSupplier;
      if (source == null) {
         return this.defaultValue;
      }
      try {
         return source.load();
      } catch (SecurityException e) {
         return this.defaultValue;
      } catch (IllegalStateException e) {
         return this.defaultValue;
      }
   }
}
