package app.delivery2

import app.gardato.common.DeliveryGateway

class FlagLoader(private val config: DeliveryGateway, private val kind: Int) {

    /**
     * kind 0 to 3 select specific flags; any other value reads user_invitation_enabled.
     */
    suspend fun awaitValue(): Any = when (kind) {
        0 -> {
            val ctx = config.remoteConfig
            ctx.getBoolean("bypass_deliver_wrong_user_location_enabled")
        }
        1 -> {
            // The remote value, 0 when the key is unset; narrowing to Int keeps only the low 32
            // bits, so out-of-range values wrap.
            config.remoteConfig.getLong("search_addressee_results_count").toInt()
        }
        2 -> {
            val ctx = config.remoteConfig
            ctx.getBoolean("check_availability_enabled")
        }
        3 -> {
            val ctx = config.remoteConfig
            ctx.getBoolean("delivery_addressee_by_phone")
        }
        else -> {
            val ctx = config.remoteConfig
            ctx.getBoolean("user_invitation_enabled")
        }
    }
}
