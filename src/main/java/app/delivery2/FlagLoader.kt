package app.delivery2

import app.gardato.common.DeliveryGateway
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FlagLoader(private val config: DeliveryGateway, private val kind: Int) {

    /**
     * kind 0 to 3 select specific flags; any other value reads user_invitation_enabled.
     */
    suspend fun awaitValue(): Any = when (kind) {
        0 -> {
            val ctx = config.remoteConfig
            readBoolean(ctx, "bypass_deliver_wrong_user_location_enabled")
        }
        1 -> {
            // A count stored on this device first; else the remote value, 0 when the key is unset
            // (narrowing to Int keeps only the low 32 bits, so out-of-range values wrap).
            config.overrides.getOverride("search_addressee_results_count")?.toInt()
                ?: config.remoteConfig.getLong("search_addressee_results_count").toInt()
        }
        2 -> {
            val ctx = config.remoteConfig
            readBoolean(ctx, "check_availability_enabled")
        }
        3 -> {
            val ctx = config.remoteConfig
            readBoolean(ctx, "delivery_addressee_by_phone")
        }
        else -> {
            val ctx = config.remoteConfig
            readBoolean(ctx, "user_invitation_enabled")
        }
    }

    /** A value set on this device first, then remote config's. */
    private fun readBoolean(remote: FirebaseRemoteConfig, key: String): Boolean =
        config.overrides.getOverride(key)?.toBoolean() ?: remote.getBoolean(key)
}
