package app.cache;

import app.coroutines.ConnectionTimeoutException;

/**
 * Pairs a bitmap cache with a second value.
 */
public final class CacheResult {
    public final BitmapCache memoryCache;
    public final ConnectionTimeoutException value;

    /**
     * Stores both references as given; neither one is checked for null.
     */
    public CacheResult(BitmapCache memoryCache, ConnectionTimeoutException value) {
        this.memoryCache = memoryCache;
        this.value = value;
    }
}
