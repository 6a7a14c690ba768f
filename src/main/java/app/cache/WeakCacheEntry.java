package app.cache;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A cache entry holding its value through a weak reference.
 */
public final class WeakCacheEntry {
    public final int key;
    /**
     * The referent can be collected at any time, so get() may return null.
     */
    public final WeakReference reference;
    public final Map extras;
    public final int size;

    public WeakCacheEntry(int key, WeakReference reference, Map extras, int size) {
        this.key = key;
        this.reference = reference;
        this.extras = extras;
        this.size = size;
    }
}
