/*
 * Runs one of several unrelated suspending jobs inside a single UseCase, chosen by the integer
 * kind fixed at construction, with target cast to whatever type that job needs. Kinds 0 and 1 read
 * environments: the current local one, or a loaded remote list turned into EnvironmentConfig
 * values of country code and base URL. Kind 2 merges local overrides with remote config values, 3
 * pushes the upper-cased locale language to a language service, 4 fetches remote config and
 * reports whether any properties exist, and any other kind calls Loader.load. getUpdateMode uses
 * the same RemoteConfigManager target and fetches before it reads.
 */
package app.environments.repository

import app.delivery.navigation.AccountApi
import app.environment.EnvironmentConfig
import app.environments.LocalEnvironments
import app.prefs.PrefsStore
import app.update.UpdateMode
import com.gardato.common.android.data.features.inAppUpdates.models.VersionPriority
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import config.RemoteConfigManager
import config.RemoteConfigRepository
import app.environment.EnvironmentDataModel as RemoteEnvironment
import holders.ValueHolder
import language.LanguageSync
import loaders.Loader
import locale.LanguageService
import overrides.LocalOverrides
import remoteconfig.RemoteConfigProperty
import support.TaskHandle
import domain.UseCase
import java.util.Locale

/**
 * Runs one of several suspending jobs against [target]; [kind] selects which one.
 */
class RemoteConfigTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : UseCase<Any?>() {

    /**
     * The single-argument form fixes kind 0, so execute returns repository.current().
     */
    constructor(repository: LocalEnvironments) : this(repository, 0)

    /**
     * A target of the wrong type for the kind throws ClassCastException; only in kinds 3 and 4 do
     * the casts sit inside runCatching.
     */
    override suspend fun execute(): Any? {
        return when (kind) {
            0 -> (target as LocalEnvironments).current()
            1 -> (((target as AccountApi).source as TaskHandle).load() as Iterable<RemoteEnvironment>)
                .map { EnvironmentConfig(it.countryCode, it.baseUrl) }
            2 -> {
                val repository = (target as ValueHolder).value as RemoteConfigRepository
                val remoteConfig = (repository.remoteConfigHolder as ValueHolder).value as FirebaseRemoteConfig
                // Every remote value is read with asString, so numbers and booleans come back in
                // their string form.
                val remoteValues = remoteConfig.all.map { (key, value) -> Pair(key, value.asString()) }
                val overrideStore = repository.overrideStore as LocalOverrides
                // The set stored under "rc_keys" lists the keys that have overrides, defaulting to
                // an empty HashSet; a listed key whose getOverride returns null is dropped by
                // mapNotNull.
                val overrideKeys =
                    (overrideStore.preferences as PrefsStore).getValue("rc_keys", HashSet<String>()) as Iterable<String>
                // Locally overridden keys come first and hide the remote value of the same key.
                val overrides = overrideKeys.mapNotNull { key ->
                    overrideStore.getOverride(key)?.let { RemoteConfigProperty(key, it, true) }
                }.toMutableList()
                // Example: overrides for a and remote values a and b give [a (override, true), b
                // (remote, false)], since remote a is filtered out.
                val remoteOnly = remoteValues.filter { (key, _) -> overrides.none { it.key == key } }
                overrides + remoteOnly.map { RemoteConfigProperty(it.first as String, it.second, false) }
            }
            3 -> {
                // Failures while syncing the language are ignored.
                runCatching {
                    val sync = target as LanguageSync
                    val locale = (sync.localeSource as TaskHandle).value as Locale
                    // uppercase(locale) applies the locale's own casing rules, so "en" becomes
                    // "EN".
                    val language = locale.language.uppercase(locale)
                    (sync.service as LanguageService).updateLanguage(language)
                }
                // Kind 3 returns Unit whether the language update succeeded or failed.
                Unit
            }
            // Any exception from fetch or getProperties yields false, the same result as an empty
            // property list.
            4 -> runCatching {
                ((target as RemoteConfigManager).repository as RemoteConfigRepository).fetch()
                (target as RemoteConfigManager).getProperties().isNotEmpty()
            }.getOrDefault(false)
            else -> (target as Loader).load()
        }
    }

    /**
     * Kind 4: fetches remote config, then reads "versions_priorities" (a local override first) and
     * takes the highest priority among the versions newer than [versionCode]; 0 when there is
     * none or the list does not parse. The priority is the ordinal of the mode, the highest
     * standing for any larger one.
     */
    suspend fun getUpdateMode(versionCode: Int): UpdateMode {
        val repository = (target as RemoteConfigManager).repository as RemoteConfigRepository
        repository.fetch()
        val remoteConfig = (repository.remoteConfigHolder as ValueHolder).value as FirebaseRemoteConfig
        val json = (repository.overrideStore as LocalOverrides).getOverride("versions_priorities")
            ?: remoteConfig.getString("versions_priorities")
        val type = Types.newParameterizedType(List::class.java, VersionPriority::class.java)
        // Malformed JSON throws inside runCatching and a JSON null parses to null; both end as an
        // empty list, so the highest priority becomes 0.
        val priorities = runCatching { Moshi.Builder().build().adapter<List<VersionPriority>>(type).fromJson(json) }
            .getOrNull().orEmpty()
        // Example: versionCode 10 with entries (11, priority 1), (12, 3) and (9, 4) gives 3,
        // because version 9 is not newer.
        val highest = priorities.filter { it.versionCode > versionCode }.maxOfOrNull { it.priority } ?: 0
        // coerceIn also maps a negative priority to the first mode.
        return UpdateMode.values()[highest.coerceIn(0, UpdateMode.values().size - 1)]
    }
}
