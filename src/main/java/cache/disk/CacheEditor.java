/*
 * Read handle on a cache entry. Closing it gives back one snapshot count under the cache lock. If
 * that was the last snapshot and the entry is marked for deletion, the entry is removed.
 */
package cache.disk;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

public final class CacheEditor implements Closeable {
    public final DiskCache cache;
    public final CacheEntry entry;
    public boolean closed;

    public CacheEditor(DiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // A second close gives nothing back.
        if (this.closed) return;
        this.closed = true;

        DiskCache dc = this.cache;
        synchronized(dc) {
            CacheEntry ce = this.entry;
            if (--ce.snapshotCount == 0 && ce.pendingDelete) {
                Regex r = DiskCache.LEGAL_KEY_REGEX;
                dc.removeEntry(ce);
            }
            Unit u = Unit.INSTANCE;
        }
    }
}
