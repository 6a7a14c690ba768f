package config

import app.environments.data.FontsProvider
import app.prefs.PrefsStore

/**
 * Reads [property]'s locally stored remote config value (a string, or null) from the
 * [owner]'s store. [kind] is the tag the recovered caller passes (1).
 */
class PropertyLookup(private val owner: FontsProvider, private val property: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (owner.target as PrefsStore).prefs.getString(property, null)
}
