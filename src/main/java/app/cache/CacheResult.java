package app.cache;

import coil.memory.WeakMemoryCache;

/**
 * Pairs a bitmap cache with a second value.
 */
public final class CacheResult {
    public final BitmapCache memoryCache;
    public final WeakMemoryCache value;

    /**
     * Stores both references as given; neither one is checked for null.
     */
    public CacheResult(BitmapCache memoryCache, WeakMemoryCache value) {
        this.memoryCache = memoryCache;
        this.value = value;
    }
}
