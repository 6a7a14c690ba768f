/*
 * Backs the addressee creation screen. It holds the form state in a state flow, passes one-off
 * navigation events through a buffered channel, and starts delivery creation on an injected
 * dispatcher. The companion's failure handler takes a view model and sends it either a success
 * event or an unsuccessful-transaction event. In both cases it then reports a delivery failure to
 * analytics.
 */
package com.gardato.pro.presentation.features.delivery.addressee.creation

import delivery.addressee.DeliveryAddresseeCreationState
import delivery.addressee.DeliveryAddresseeEvent
import addresseecreation.NavigateToSuccessEvent
import delivery.addressee.NavigateToUnSuccessTransactionEvent
import analytics.DeliveryResultCode
import analytics.EventKey
import analytics.UiEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import delivery.addressee.AddresseeFormFilledLambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardato.pro.presentation.features.delivery.error.models.TransactionDataUiModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.delivery2.TransactionRepository
import app.gardato.common.CompositeHandler as AnalyticsTracker

@HiltViewModel
internal class DeliveryAddresseeCreationViewModel @Inject constructor(
    val deliveryRepository: TransactionRepository,
    val analytics: AnalyticsTracker,
    private val router: CoroutineDispatcher,
) : ViewModel() {
    companion object {
        /**
         * This suspends on send when the event buffer is full. Example: a failure at ordinal 17
         * gets CALL_CUSTOMER_CARE and, being in the tracked set, an unsuccessful-transaction
         * event. A failure at ordinal 3 gets UNDERSTOOD but leads to the success event, so its
         * resolution goes unused.
         */
        internal suspend fun handleTransactionFailure(
            viewModel: DeliveryAddresseeCreationViewModel,
            failure: FailureReason,
            containerId: Int,
            containerIdentifier: String,
            navigationId: String,
            rawLockerCode: String
        ) {
            // Failures are told apart by their position in FailureReason
            val deliveryResolution = when (failure.ordinal) {
                17 -> DeliveryResolution.CALL_CUSTOMER_CARE
                19 -> DeliveryResolution.HAND_DELIVERY
                else -> DeliveryResolution.UNDERSTOOD
            }

            val tracking = when (failure.ordinal) {
                1, 2, 14, 15, 16, 17, 19, 28 -> true
                else -> false
            }

            if (tracking) {
                val nav = TransactionDataUiModel(
                    containerId,
                    containerIdentifier,
                    navigationId,
                    null,
                    rawLockerCode
                )
                val unNav = UnSuccessTransactionNavArgsUiModel(failure, deliveryResolution, nav)
                viewModel.eventChannel.send(NavigateToUnSuccessTransactionEvent(unNav))
            } else {
                viewModel.eventChannel.send(NavigateToSuccessEvent())
            }

            // Two reasons get their own result code and any other failure is reported as itself.
            // The analytics event is sent after the navigation event in both branches.
            val reason = when (failure) {
                FailureReason.BOX_NO_EMPTY -> DeliveryResultCode.NO_BOX_AVAILABLE_ON_CREATE_DELIVERY
                FailureReason.UNKNOWN -> DeliveryResultCode.UNKNOWN
                else -> failure
            }

            viewModel.analytics.trackEvent(UiEvent.DELIVERY_FAILURE, mapOf(EventKey.REASON to (reason ?: DeliveryResultCode.UNKNOWN)))
        }
    }

    val mutableState = MutableStateFlow(DeliveryAddresseeCreationState())
    internal val state = mutableState.asStateFlow()

    /**
     * Each event reaches a single collector of events once, and the buffer keeps events sent
     * before the screen starts collecting.
     */
    val eventChannel = Channel<DeliveryAddresseeEvent>(capacity = Channel.BUFFERED)
    internal val events = eventChannel.receiveAsFlow()

    /**
     * Captured once when the view model is constructed.
     */
    val createdAtMillis = System.currentTimeMillis()

    /**
     * Only stores the number; no validation runs on this screen.
     */
    fun onPhoneChanged(phoneNumber: String) {
        mutableState.update { it.copy(phoneNumber = phoneNumber) }
    }

    /** Creates the delivery for the typed number (and the name searched for) at the location the parcel was identified in. */
    fun onFormFilled(args: DeliveryNavArgsUiModel) {
        // A null tracking code, large location id or recipient name is passed as an empty string.
        // Each call launches a new coroutine, so repeated calls are not merged.
        viewModelScope.launch(router, block = AddresseeFormFilledLambda(this, args.locationId, args.locationCode,
            args.trackingCode.orEmpty(), args.trackingImageUri, args.address, args.locationLargeId.orEmpty(), args.recipientName.orEmpty()))
    }
}
