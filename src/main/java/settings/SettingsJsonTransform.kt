package settings

import org.json.JSONException
import org.json.JSONObject
import time.Clock

/** Builds [Settings] from a settings JSON of one version. */
interface SettingsJsonTransform {
    @Throws(JSONException::class)
    fun buildFromJson(clock: Clock, json: JSONObject): Settings
}
