/*
 * Picks the addressee screen that follows a scanned code by reading a feature flag, then records
 * the choice. It resets the scan status to Initial before sending the navigation event. It then
 * tracks the same choice as an ENABLED or DISABLED variant.
 */
package app.callbacks2

import analytics.ExperimentVariant
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationViewModel
import java.net.URI

suspend fun ParcelIdentificationViewModel.trackDeliveryExperimentCoroutine(code: String?, uri: URI?) {
    // Any failure while awaiting or casting the flag counts as false, so the name screen is the
    // fallback.
    val phoneDeliveryExperiment = kotlin.runCatching {
        featureFlags.awaitValue() as Boolean
    }.getOrDefault(false)

    while (true) {
        val state = uiState.value
        val newState = state.copy(
            status = ScanScreenState.Initial
        )

        if (uiState.compareAndSet(state, newState)) {
            break
        }
    }

    val event = if (phoneDeliveryExperiment) {
        ToDeliveryQuameNexAction(code, uri)
    } else {
        ToDeliveryAddresseeNameAction(code, uri)
    }

    effects.trySend(event)

    val variant = if (phoneDeliveryExperiment) {
        ExperimentVariant.ENABLED
    } else {
        ExperimentVariant.DISABLED
    }

    // The experiment pair is added after the params are keyed by name, so it is not converted.
    val variantToTrack = mapOf(Pair("experiment", variant.name))
    // With map plus, the right-hand entry wins, so an "experiment" key already present in the
    // params is replaced by the variant.
    analytics.track(
        "delivery_by_phone_experiment",
        analytics.params.values.entries.associate { it.key.value to it.value } + variantToTrack
    )
}
