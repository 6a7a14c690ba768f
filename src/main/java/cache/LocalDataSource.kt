package cache

/**
 * A map held in [store], written through [put] under this object's lock; readers lock it too.
 * [kind] and [flag] are the tags the recovered caller passes (8, false); the map does not depend
 * on them.
 */
class LocalDataSource(private val kind: Int, private val flag: Boolean) {
    @JvmField
    var store: Any? = null

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun put(key: Any?, value: Any?) {
        (store as MutableMap<Any?, Any?>)[key] = value
    }
}
