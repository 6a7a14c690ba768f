package settingsv3

import org.json.JSONObject
import settings.Settings
import settings.SettingsJsonTransform
import time.Clock

/**
 * Settings version 3: "cache_duration" in seconds (3600 when absent), and "expires_at" in
 * milliseconds, else now plus the cache duration.
 */
class SettingsV3JsonTransform : SettingsJsonTransform {
    override fun buildFromJson(clock: Clock, json: JSONObject): Settings {
        val cacheDuration = json.optInt("cache_duration", 3600)
        val expiresAt = if (json.has("expires_at")) json.getLong("expires_at")
        else clock.currentTimeMillis() + cacheDuration * 1000L
        return Settings(3, cacheDuration, expiresAt)
    }
}
