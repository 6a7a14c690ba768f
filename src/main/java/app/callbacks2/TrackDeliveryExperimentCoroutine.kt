package app.callbacks2

import analytics.ExperimentVariant
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationViewModel
import java.net.URI
import tracking.AnalyticsManager
import yg.g_2
import yg.j_2

suspend fun ParcelIdentificationViewModel.trackDeliveryExperimentCoroutine(code: String, uri: URI?) {
    // A failed flag load counts as the experiment being off.
    val phoneDeliveryExperiment = kotlin.runCatching {
        flagLoader.awaitValue()
    }.getOrDefault(false)

    // Status returns to Initial before the event is emitted.
    while (true) {
        val state = _uiState.value
        val newState = state.copy(
            status = ScanScreenState.Initial
        )

        if (_uiState.k(state, newState)) {
            break
        }
    }

    // One flag picks both the emitted event and the tracked variant, so the two always agree.
    val event = if (phoneDeliveryExperiment) {
        DeliveryEvent.CombinedFlow(code, uri)
    } else {
        DeliveryEvent.FailureWithMessage(code, uri)
    }

    effects.o(event)

    val variant = if (phoneDeliveryExperiment) {
        ExperimentVariant.ENABLED
    } else {
        ExperimentVariant.DISABLED
    }

    val analytics = getAnalytics()
    // The experiment pair is added after toStringMap, so it is not converted.
    val variantToTrack = j_2.d(Pair("experiment", variant.name))
    analytics.tracker.track(
        "delivery_by_phone_experiment",
        AnalyticsManager.toStringMap(g_2.z + analytics.payload.params) + variantToTrack
    )
}
