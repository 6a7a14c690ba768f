package cache

/** Aliases of string keys: a pair's first value resolves to its second; an alias never added resolves to null. */
interface CacheStore {
    fun addAliases(vararg pairs: Pair<String, String>)

    fun resolveAlias(alias: String): String?
}
