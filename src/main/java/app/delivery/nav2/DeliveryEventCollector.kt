/*
 * Maps each DeliveryAddresseeEvent from the view model onto a navigation callback, a snackbar
 * message or a delivery-creation call on the view model. Navigation-type events run their callback
 * inline, while messages and creation requests are launched as new coroutines so emit returns
 * without waiting for them. Creation reads its location, address, role and related values from the
 * navArgs captured at construction, not from the event.
 */
package app.delivery.nav2

import androidx.compose.material.ScaffoldState
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationViewModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import delivery.addressee.DeliveryAddresseeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DeliveryEventCollector(
    private val viewModel: DeliveryAddresseeCreationViewModel,
    private val onCancel: () -> Unit,
    private val onUnsuccessfulTransaction: (UnSuccessTransactionNavArgsUiModel) -> Unit,
    private val onDeliveryCreated: (DeliveryCreatedNavArgsUiModel) -> Unit,
    private val onDone: () -> Unit,
    private val scope: CoroutineScope,
    private val navArgs: DeliveryNavArgsUiModel,
    private val snackbarState: ScaffoldState,
    private val resources: androidx.compose.runtime.MutableState<Resources>
) : FlowCollector<DeliveryAddresseeEvent> {
    override suspend fun emit(event: DeliveryAddresseeEvent) {
        when (event) {
            is DeliveryAddresseeEvent.Cancel -> onCancel()
            is DeliveryAddresseeEvent.UnSuccessTransaction -> onUnsuccessfulTransaction(event.navArgs)
            is DeliveryAddresseeEvent.DeliveryCreated -> onDeliveryCreated(event.navArgs)
            is DeliveryAddresseeEvent.Done -> onDone()
            is DeliveryAddresseeEvent.ShowErrorMessage -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so launching
                // it keeps later events from queuing behind the message.
                scope.launch {
                    ShowStringMessageAction(snackbarState, event, resources).invoke()
                }
            }
            is DeliveryAddresseeEvent.CreateDelivery -> {
                // Only navArgs fields feed the call; the event itself contributes nothing to it.
                val locationCode = navArgs.locationCode
                val address = navArgs.address
                val role = navArgs.role
                val locationId = navArgs.locationId
                // Runs on the view model's own dispatcher
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.createDelivery(locationId, locationCode, address, role)
                }
            }
            is DeliveryAddresseeEvent.CreateDeliveryWithUri -> {
                val locationCode = navArgs.locationCode
                val address = navArgs.address
                val uri = navArgs.uri
                val role = navArgs.role
                val locationId = navArgs.locationId
                val reference = navArgs.reference
                // Unlike the plain CreateDelivery branch, this launch passes no dispatcher, so it
                // runs in viewModelScope's default context; this variant also forwards reference
                // and uri.
                viewModel.viewModelScope.launch {
                    viewModel.createDelivery(locationId, locationCode, reference, uri, address, role)
                }
            }
            else -> Unit
        }
    }
}
