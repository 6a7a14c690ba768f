/*
 * Runs as a flow body. It first sets the UI state to LOADING and clears isShippingInfoLost, then
 * suspends in the navigator's reportIncident. It emits a single Unit only after that call returns,
 * so a failing report emits nothing.
 */
package app.delivery.unsuccess

import app.delivery.state.UiStatus
import app.transaction.IncidentParams
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import kotlinx.coroutines.flow.FlowCollector

class UnSuccessTransactionStateUpdater(
    private val model: UnSuccessTransactionViewModel,
    private val request: IncidentParams
    ) {

    suspend operator fun invoke(p1: FlowCollector<Unit>) {
        // Actualizar estado de la UI
        model.stateFlow.value = model.stateFlow.value.copy(
            status = UiStatus.LOADING,
            isShippingInfoLost = false
        )

        // Reportar la incidencia
        model.navigator.reportIncident(request)

        p1.emit(Unit)
    }
}
