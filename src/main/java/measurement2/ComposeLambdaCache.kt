/*
 * Keeps one entry per key, in insertion order, and returns a lambda stored on that entry. An entry
 * is replaced when its slot or owner value no longer matches. lookupValue reads owners from these
 * entries and falls back to the provider returned by probe.
 */
package measurement2

class ComposeLambdaCache(
    @JvmField val stateHolder: n0.c_2,
    @JvmField val probe: L.l
) {

    @JvmField
    val entries: LinkedHashMap<Any?, CacheEntry> = LinkedHashMap()

    fun getOrCreateLambda(slot: Int, key: Any?, value: Any?): Function2<Any?, Any?, Any?> {
        val existing = entries[key]
        // Reuse needs both the same slot and an equal owner, so the same key seen with slot 3
        // after slot 2 replaces its entry.
        if (existing != null && existing.slot == slot && existing.owner == value) {
            var lambda = existing.lambda
            // The lambda is built on first request and stored on the entry, so later calls with
            // matching arguments return that same instance.
            if (lambda == null) {
                lambda = m0.b_2(
                    1403994769,
                    C8.h_2(5, existing.cache, existing),
                    true
                )
                existing.lambda = lambda
            }
            return lambda
        }
        // Key changed or mismatch — replace entry.
        val replacement = CacheEntry(this, slot, key, value)
        entries[key] = replacement
        var lambda = replacement.lambda
        if (lambda == null) {
            lambda = m0.b_2(
                1403994769,
                C8.h_2(5, this, replacement),
                true
            )
            replacement.lambda = lambda
        }
        return lambda
    }

    fun lookupValue(key: Any?): Any? {
        if (key == null) return null
        val entry = entries[key]
        if (entry != null) return entry.owner
        // Keys missing from the cache are looked up through the provider, and an index of -1 gives
        // null.
        val provider = probe.invoke() as ItemProvider
        val index = provider.indexOf(key)
        return if (index == -1) null else provider.valueAt(index)
    }
}
