/*
 * Builds a delivery from screen arguments plus recipient name and phone, submits it through
 * TransactionRepository on the injected dispatcher, and routes the result: a SuccessResult
 * navigates to the created screen, a Failure goes to handleFailure. Subclasses supply the UI hooks
 * (loading flag, navigation, generic error, dismiss) and may override onCompleted. The loading
 * flag is raised when the flow starts and cleared on completion, on collection and again inside
 * handleFailure. handleFailure picks an error screen with a resolution action for five reasons,
 * shows the generic error otherwise, and logs analytics in both cases.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package delivery

import analytics.DeliveryResultCode
import analytics.EventKey
import analytics.UiEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gardato.common.CompositeHandler
import app.delivery2.DeliveryParams
import app.delivery2.TransactionRepository
import app.gardato.retrieval.DeliveryDomainModel
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.Failure
import app.gardato.retrieval.FailureReason
import app.gardato.retrieval.SuccessResult
import com.gardato.pro.presentation.features.delivery.error.models.TransactionDataUiModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import flows.FlowBuilders
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import mapper.AddresseeMapper

/**
 * ViewModel base para la navegación entre las pantallas de entrega de paquetes.
 */
abstract class DeliveryViewModel(
    val repository: TransactionRepository,
    val analytics: CompositeHandler,
    val navigator: CoroutineDispatcher
) : ViewModel() {

    /**
     * UI hooks implemented by the concrete screen; all of them are invoked from the coroutine that
     * startDelivery launches on the injected dispatcher.
     */
    abstract fun setLoading(isLoading: Boolean)
    abstract suspend fun navigateToCreated(navArgs: DeliveryCreatedNavArgsUiModel)
    abstract suspend fun navigateToError(navArgs: UnSuccessTransactionNavArgsUiModel)
    abstract fun showGenericError()
    abstract fun dismiss()

    /**
     * Invoked from onStart, right after loading is raised and before the upstream flow is
     * collected; the default does nothing.
     */
    open fun onCompleted() { }

    fun startDelivery(
        args: DeliveryNavArgsUiModel,
        name: String,
        phone: String,
    ) {
        // Runs on the injected dispatcher; the coroutine is cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch(navigator) {
            FlowBuilders.fromSuspend {
                val timestamp = System.currentTimeMillis()
                // Recipient name and phone come from the form; every other field is copied from
                // the nav args.
                DeliveryDomainModel(
                    locationId = args.locationId,
                    locationCode = args.locationCode,
                    trackingCode = args.trackingCode,
                    trackingImageUri = args.trackingImageUri,
                    recipientName = name,
                    recipientPhone = phone,
                    timestamp = timestamp,
                )
                    .let { DeliveryParams(it) }
                    .let { repository.submitDelivery(params = it) }
            }
                .onCompletion {
                    // Runs whether the flow ends normally, with an exception or by cancellation,
                    // so loading is always cleared.
                    setLoading(false)
                }
                .onStart {
                    // Loading is shown first, then the subclass hook runs, all before the submit
                    // starts.
                    setLoading(true)
                    onCompleted()
                }
                .collect { delivery ->
                    setLoading(false)
                    // The current screen is dismissed before navigating to either the success or
                    // the failure destination.
                    dismiss()
                    (delivery as? SuccessResult)
                        ?.let {
                            // labelCode takes the tracking code, and the transaction info is
                            // turned into its UI model by AddresseeMapper.
                            DeliveryCreatedNavArgsUiModel(
                                locationId = args.locationId,
                                locationCode = args.locationCode,
                                labelCode = args.trackingCode,
                                address = args.address,
                                addresseeName = name,
                                transactionInfoUiModel = AddresseeMapper.toUiModel(it.transactionInfo),
                                locationLargeId = args.locationLargeId,
                            )
                        }
                        ?.let { navigateToCreated(navArgs = it) }

                    // A result is either a success or a failure, so only one of these two blocks
                    // acts.
                    (delivery as? Failure)
                        ?.let { failure ->
                            handleFailure(
                                failure = failure.reason,
                                locationId = args.locationId,
                                locationCode = args.locationCode,
                                trackingCode = args.trackingCode.orEmpty(),
                                recipientName = name,
                                recipientPhone = phone,
                            )
                        }
                }
        }
    }

    /**
     * Example: COURIER_BLOCKED opens the error screen with CALL_CUSTOMER_CARE, logs
     * DELIVERY_BY_HAND, then logs DELIVERY_FAILURE with reason COURIER_BLOCKED; a reason outside
     * the five shows the generic error and logs only DELIVERY_FAILURE.
     */
    suspend fun handleFailure(
        failure: FailureReason,
        locationId: Int,
        locationCode: String,
        trackingCode: String,
        recipientName: String,
        recipientPhone: String,
    ) {
        // Fallos con pantalla de error propia; el resto muestra el error genérico
        when (failure) {
            FailureReason.BOX_NOT_AVAILABLE,
            FailureReason.LOCATION_NOT_AVAILABLE,
            FailureReason.LOCATION_WITH_HIGH_DEMAND,
            FailureReason.COURIER_BLOCKED,
            FailureReason.BOX_NO_EMPTY -> {

                // Chooses the error screen's primary action; BOX_NO_EMPTY and
                // LOCATION_WITH_HIGH_DEMAND both fall to UNDERSTOOD.
                val primaryButtonModel = when (failure) {
                    FailureReason.LOCATION_NOT_AVAILABLE -> DeliveryResolution.NONE

                    FailureReason.COURIER_BLOCKED -> DeliveryResolution.CALL_CUSTOMER_CARE

                    FailureReason.BOX_NOT_AVAILABLE -> DeliveryResolution.HAND_DELIVERY

                    else -> DeliveryResolution.UNDERSTOOD
                }
                // Clears the spinner before the error screen opens, since handleFailure is public
                // and can run outside startDelivery's collect.
                setLoading(false)
                UnSuccessTransactionNavArgsUiModel(
                    reason = failure,
                    action = primaryButtonModel,
                    transactionData = TransactionDataUiModel(
                        locationId = locationId,
                        locationCode = locationCode,
                        address = "",
                        addresseeName = recipientName,
                    )
                ).let { navArgs -> navigateToError(navArgs = navArgs) }
                // Logged for each of the five reasons, after navigateToError returns.
                analytics.trackEvent(
                    event = UiEvent.DELIVERY_BY_HAND,
                    params = emptyMap()
                )
            }

            else -> showGenericError()
        }

        // Sent for every reason. Two are remapped: BOX_NO_EMPTY becomes
        // NO_BOX_AVAILABLE_ON_CREATE_DELIVERY and LOCATION_WITH_HIGH_DEMAND becomes UNKNOWN; any
        // other reason is sent as the FailureReason itself, so the map's values can be either
        // type.
        analytics.trackEvent(
            event = UiEvent.DELIVERY_FAILURE,
            params = mapOf(
                EventKey.REASON to when (failure) {
                    FailureReason.BOX_NO_EMPTY -> DeliveryResultCode.NO_BOX_AVAILABLE_ON_CREATE_DELIVERY
                    FailureReason.LOCATION_WITH_HIGH_DEMAND -> DeliveryResultCode.UNKNOWN

                    else -> failure
                }
            )
        )
    }

}
