/*
 * Stores aliases in an in-memory map; a repeated key keeps its last value, and an unknown alias
 * resolves to null.
 */
package app.coroutine.continuations

import cache.CacheStore

class AliasRegistry : CacheStore {
    val aliases = HashMap<String, String>()

    override fun addAliases(vararg pairs: Pair<String, String>) {
        for (pair in pairs) {
            aliases[pair.first] = pair.second
        }
    }

    override fun resolveAlias(alias: String): String? {
        return aliases[alias]
    }
}
