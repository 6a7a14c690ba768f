/*
 * Contract for a bitmap memory cache: lookup by key, storing with extras, and trimming by level.
 */
package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapCache {

    MemoryCache.Value get(MemoryCache.Key key);

    void put(MemoryCache.Key key, Bitmap bitmap, Map extras);

    void trimMemory(int level);
}
