package app.environments.storage

import app.prefs.PrefsStore
import model.Environment

/**
 * Keeps the selected environment in the app preferences.
 */
class EnvironmentStorage(val preferences: PrefsStore) {

    fun save(environment: Environment) {
        preferences.write(NAME_KEY, environment.name)
        preferences.write(URL_KEY, environment.url)
    }

    /**
     * Throws when no environment has been saved yet, so the caller can fall back to its default.
     */
    fun load(): Environment {
        val url = preferences.getValue(URL_KEY, "") as String
        check(url.isNotEmpty()) { "No environment saved" }
        return Environment(preferences.getValue(NAME_KEY, "") as String, url)
    }

    private companion object {
        const val NAME_KEY = "environment_name"
        const val URL_KEY = "environment_url"
    }
}
