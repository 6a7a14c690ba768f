package app.delivery2

import app.gardato.common.DeliveryGateway
import app.gardato.common.TaskHolder
import app.common.util.AppHelpers
import app.environments.data.FontsProvider
import app.prefs.PrefsStore
import app.settings.LocalSettings
import org.json.JSONException

internal class FlagLoader(private val config: DeliveryGateway, private val kind: Int) : AppHelpers() {

    /**
     * kind 0 to 3 select specific flags; any other value reads user_invitation_enabled.
     */
    override suspend fun awaitValue(): Any = when (kind) {
        0 -> {
            val ctx = config.snapshot as TaskHolder
            ctx.readBoolean("bypass_deliver_wrong_user_location_enabled")
        }
        1 -> {
            val ctx = config.snapshot as TaskHolder
            val settings = ctx.secondary as LocalSettings
            val storedCount = FontsProvider(settings, 9)
            // The stored value is used only when the key was actually saved; otherwise the remote
            // containers decide.
            val hasStoredCount = (settings.store as PrefsStore).preferences.contains("search_addressee_results_count")
            val cached = (if (hasStoredCount) storedCount.invoke() else null) as Int?
            if (cached != null) {
                cached
            } else {
                // Not stored locally: read it from the config containers, falling back to 0
                val handler = ((ctx.primary as ld.c_2).A as md.e_2).h
                val activatedCache = handler.c
                val activated = nd.i_2.c(activatedCache)
                val activatedValue: Long? = if (activated != null) {
                    // A missing or non-numeric key throws JSONException and is treated as absent.
                    try {
                        activated.b.getLong("search_addressee_results_count")
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                val longValue: Long
                if (activatedValue != null) {
                    handler.b("search_addressee_results_count", nd.i_2.c(activatedCache))
                    longValue = activatedValue
                } else {
                    // Defaults are read only when the activated container has no usable value.
                    val defaults = nd.i_2.c(handler.d)
                    var defaultValue: Long? = null
                    if (defaults != null) {
                        try {
                            defaultValue = defaults.b.getLong("search_addressee_results_count")
                        } catch (e: JSONException) {
                        }
                    }
                    if (defaultValue != null) {
                        longValue = defaultValue
                    } else {
                        // Neither container has the key, so the key and type are reported before
                        // falling back to 0.
                        nd.i_2.f("search_addressee_results_count", "Long")
                        longValue = 0L
                    }
                }
                // Narrowing to Int keeps only the low 32 bits, so out-of-range values wrap.
                longValue.toInt()
            }
        }
        2 -> {
            val ctx = config.snapshot as TaskHolder
            ctx.readBoolean("check_availability_enabled")
        }
        3 -> {
            val ctx = config.snapshot as TaskHolder
            ctx.readBoolean("delivery_addressee_by_phone")
        }
        else -> {
            val ctx = config.snapshot as TaskHolder
            ctx.readBoolean("user_invitation_enabled")
        }
    }
}
