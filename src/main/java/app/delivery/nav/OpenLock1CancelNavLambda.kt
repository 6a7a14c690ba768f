/*
 * Turns a cancel tap into a CancellationArgsUiModel and hands it to the callback dispatcher. Every
 * branch first clears the view model's dialogs. It then reads the transaction id from stateFlow
 * and the delivery-created flag from flagFlow when invoke runs, not when the object is built, so
 * the arguments reflect the latest state. The mode fixed at construction picks only fromDelivery
 * and the cancellation type. cancellation is always true and the source is always BLE.
 */
package app.delivery.nav

import app.delivery.callbacks.CallbackDispatcher
import app.navigation.CancellationSource
import app.navigation.CancellationType
import app.ui.navigation.OpenLock1UiState
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import com.gardato.pro.presentation.features.delivery.models.CancellationArgsUiModel
import app.holder.a0_2

class OpenLock1CancelNavLambda(
    val viewModel: OpenLock1ViewModel,
    val callback: CallbackDispatcher,
    val stateFlow: a0_2<OpenLock1UiState>,
    val flagFlow: a0_2<Boolean>,
    val mode: Int
) : () -> Unit {
    // mode 0: cancel from delivery, 1: cancel, otherwise: incident
    override fun invoke() {
        // An unexpected mode value such as 5 falls into the else branch and is treated like 2,
        // producing an incident.
        when (mode) {
            0 -> {
                viewModel.clearDialogs()

                // fromDelivery is hard-wired to true here, which is the only thing separating this
                // branch from mode 1.
                val cancellationArgs = CancellationArgsUiModel(
                    cancellation = true,
                    fromDelivery = true,
                    cancellationType = CancellationType.CANCEL,
                    transactionId = stateFlow.value.transactionId,
                    cancellationSource = CancellationSource.BLE,
                    isDeliveryCreated = flagFlow.value
                )

                callback.invoke(cancellationArgs)
            }
            1 -> {
                viewModel.clearDialogs()

                // Identical to mode 0 except that fromDelivery is false.
                val cancellationArgs = CancellationArgsUiModel(
                    cancellation = true,
                    fromDelivery = false,
                    cancellationType = CancellationType.CANCEL,
                    transactionId = stateFlow.value.transactionId,
                    cancellationSource = CancellationSource.BLE,
                    isDeliveryCreated = flagFlow.value
                )

                callback.invoke(cancellationArgs)
            }
            else -> {
                viewModel.clearDialogs()

                // Only this branch uses CancellationType.INCIDENT and takes fromDelivery from the
                // state's isRetrieval. For example, mode 2 with isRetrieval true yields
                // fromDelivery = true and type INCIDENT.
                val cancellationArgs = CancellationArgsUiModel(
                    cancellation = true,
                    fromDelivery = stateFlow.value.isRetrieval,
                    cancellationType = CancellationType.INCIDENT,
                    transactionId = stateFlow.value.transactionId,
                    cancellationSource = CancellationSource.BLE,
                    isDeliveryCreated = flagFlow.value
                )

                callback.invoke(cancellationArgs)
            }
        }
    }
}
