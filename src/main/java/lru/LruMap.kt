package lru

/**
 * A LinkedHashMap that keeps at most initialCapacity * loadFactor entries (100 for 134 and
 * 0.75): past that, the eldest entry (least recently used with accessOrder) is dropped.
 */
class LruMap<K, V>(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<K, V>(initialCapacity, loadFactor, accessOrder) {
    private val maxSize = (initialCapacity * loadFactor).toInt()

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
