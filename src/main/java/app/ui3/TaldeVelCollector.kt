/*
 * Collects the sign-up view model's events2 flow with a CarrierEventCollector that receives the
 * carrier callbacks, scope, snackbar host and resources; run suspends for as long as that
 * collection lasts.
 */
package app.ui3

import Ih.c_2
import app.delivery.callbacks.CallbackDispatcher
import app.delivery.callbacks.LocationActionsFunction
import android.content.res.Resources
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import events.CarrierEventCollector

/**
 * Every field except viewModel is stored only to be forwarded, in this same order, to the
 * CarrierEventCollector constructor.
 */
class TaldeVelCollector(
    val viewModel: SignUpTaldeVelViewModel,
    val carriers: LocationActionsFunction,
    val scope: c_2,
    val selectedCarrier: LocationActionsFunction,
    val carrierEvents: CallbackDispatcher,
    val snackbarHostState: SnackbarHostState,
    val resourcesState: MutableState<Resources>
) {
    suspend fun run() {
        viewModel.events2.collect(
            CarrierEventCollector(
                carriers,
                scope,
                selectedCarrier,
                carrierEvents,
                snackbarHostState,
                resourcesState,
                3
            )
        )
    }
}
