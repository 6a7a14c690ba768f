/*
 * Keeps a bounded cache whose behaviour is picked by the constructor used. The ConfigStore form
 * (capacity 20, kind 0) computes missing entries: it checks a string key, fetches that key's
 * config, applies or loads it, and then reads the key from a snapshot of the store's entry cache.
 * The y1_2 form (kind 1, given capacity) weighs entries by CachedBitmap.sizeBytes and passes each
 * removed bitmap to the owner's A. Any hook not handled for a kind falls back to BoundedCache.
 */
package app.analytics2

import android.text.TextUtils
import app.cache.CachedBitmap
import app.coroutines.ConnectionTimeoutException
import coil.memory.MemoryCache.Key
import collection.BoundedCache
import com.google.android.gms.internal.measurement.K0_2
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.internal.measurement.y1_2
import validation.Checks

class MeasureCache : BoundedCache {
    /**
     * Set only by the constructors, 0 or 1. Every override switches on it, so it must stay in step
     * with the type actually stored in owner.
     */
    val kind: Int
    /**
     * Cast to ConfigStore when kind is 0 and to y1_2 when kind is 1.
     */
    val owner: Any

    constructor(owner: ConfigStore) : super(20) {
        kind = 0
        this.owner = owner
    }

    constructor(maxSize: Int, owner: y1_2) : super(maxSize) {
        kind = 1
        this.owner = owner
    }

    /**
     * Kind 0 returns null for an empty key, for a key with no config, and for a config whose p()
     * is 0. Otherwise it returns the x_2 stored under the key in the entry cache, or null if there
     * is none.
     */
    override fun create(o: Any?): Any? {
        when (kind) {
            0 -> {
                val str = o as String
                Checks.notEmpty(str);
                val owner2 = owner as ConfigStore
                owner2.ensureReady();
                Checks.notEmpty(str);
                val isEmpty: Boolean = TextUtils.isEmpty(str)
                if (!isEmpty) {
                    val config: K0_2? = owner2.configs.get(str) as K0_2?
                    if (config == null || config.p() == 0) {
                        return null
                    }
                    // The config was just read as non-null, so loadConfig runs only if configs
                    // changed between the two reads.
                    if (owner2.configs.containsKey(str) && owner2.configs.get(str) != null) {
                        owner2.applyConfig(str, owner2.configs.get(str) as K0_2)
                    } else {
                        owner2.loadConfig(str)
                    }
                    val entryCache = owner2.entryCache
                    // Copy the entries under the cache lock, then look up the key in the copy
                    val snapshot: LinkedHashMap<Any?, Any?>
                    // The copy is taken while holding entryCache.lock, so the iteration cannot
                    // race with code that takes the same lock. The lookup below then works on the
                    // private copy, outside the lock.
                    synchronized(entryCache.lock) {
                        val set = entryCache.store.map.entries
                        val size: Int = set.size
                        snapshot = LinkedHashMap(size)
                        for (entry in entryCache.store.map.entries) {
                            snapshot.put(entry.key, entry.value)
                        }
                    }
                    return snapshot.get(str) as x_2?
                } else {
                    return null
                }
            }
            else -> {
                return super.create(o)
            }
        }
    }

    /**
     * Kind 1 ignores the new value and hands the removed bitmap, its extras and its sizeBytes to
     * the owner's A, keyed by the same Key.
     */
    override fun entryRemoved(o: Any?, o1: Any?, o2: Any?) {
        when (kind) {
            1 -> {
                val key: Key = o as Key
                val oldValue: CachedBitmap = o1 as CachedBitmap
                val newValue = o2 as CachedBitmap
                val target: ConnectionTimeoutException = (owner as y1_2).A as ConnectionTimeoutException
                target.put(key, oldValue.bitmap, oldValue.extras, oldValue.sizeBytes)
                return
            }
            else -> {
                super.entryRemoved(o, o1, o2)
                return
            }
        }
    }

    /**
     * In kind 1 the maxSize passed to the constructor is measured in the same units as sizeBytes,
     * not in entry counts.
     */
    override fun sizeOf(o: Any?, o1: Any?): Int {
        when (kind) {
            1 -> {
                return (o1 as CachedBitmap).sizeBytes
            }
            else -> {
                return super.sizeOf(o, o1)
            }
        }
    }
}
