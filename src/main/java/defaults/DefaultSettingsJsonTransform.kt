package defaults

import org.json.JSONObject
import settings.Settings
import settings.SettingsJsonTransform
import time.Clock

/**
 * The default settings, for a settings version with no transform of its own: the JSON's version
 * is kept, nothing else is read, and they stay valid for an hour. [variant] is the tag the
 * recovered caller passes (5); the defaults do not depend on it.
 */
class DefaultSettingsJsonTransform(private val variant: Int) : SettingsJsonTransform {
    override fun buildFromJson(clock: Clock, json: JSONObject): Settings =
        Settings(json.optInt("settings_version", 0), 3600, clock.currentTimeMillis() + 3600 * 1000L)
}
