/*
 * Turns a code that is typed in or scanned as a QR code into a location lookup or, when shipping
 * data was saved for the screen, into a delivery created with that code. submitCode and
 * submitLocationWithShipping launch on dispatcher and call fetchLocation or createDelivery. Each
 * of these wraps one repository call in a channelFlow that sets isLoading in uiState, reports to
 * analytics and navigates on success. A failed createDelivery goes to eventSink, which uses the
 * FailureReason ordinal to choose a failure screen, a retry through createDelivery, a
 * shipping-info action, or a box-full state plus a one-shot event. The Analytics method picks
 * which navigation action class each step uses.
 */
package com.gardato.pro.presentation.features.delivery.location

import analytics.DeliveryResultCode
import analytics.EventKey
import analytics.UiEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.session.flow.OnboardingPrefsCheck as AppBoot
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import data.NetworkClient
import data.SettingsRepository
import app.delivery.locationflow.OpenLock1 as DeliveryCreatedDirections
import app.delivery.locationflow.OpenLock as DeliveryCreatedRetryDirections
import app.delivery.locationflow.OpenLock1Action
import app.delivery.locationflow.OpenLockAction
import app.delivery.locationflow.ToUnSuccessTransactionAction
import app.delivery.locationflow.ToParcelIdentification
import app.delivery.locationflow.ToParcelIdentificationAction
import app.delivery.locationflow.ToUnSuccessTransaction as ToUnSuccessTransactionDirections
import domain.CarrierSyncer
import app.transaction.LocationCacheUseCase
import domain.VersionChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.AddresseeMapper
import navigation.AppNavigator as LocationNavigator
import scanning.Analytics
import state.BoxUnavailableEvent
import state.LocationEvent
import state.UiState
import state.ViewState
import app.gardato.common.CompositeHandler as AnalyticsTracker
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import app.gardato.retrieval.StepResult
import app.delivery.ui2.DeliveryUiUtils
import app.delivery.locationflow.SubmitShippingInfoAction
import app.gardato.common.DeliveryGateway

/**
 * ViewModel for the Location Identification screen.
 */
class LocationIdentificationViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val transactionRepository: AppBoot,
    internal val lockerRepository: NetworkClient,
    private val deliveryRepository: VersionChecker,
    private val boxRepository: CarrierSyncer,
    private val validationUseCase: VersionChecker,
    internal val locationRepository: LocationCacheUseCase,
    private val paymentUseCase: SettingsRepository,
    val dispatcher: CoroutineDispatcher,
    private val analyticsTracker: AnalyticsTracker,
    private val navigator: LocationNavigator,
) : BaseViewModel() {

    /**
     * Read once, at construction, from the "shippingData" key. Null means the entered code
     * identifies a location; non-null means it is used to create a delivery. Because this is a
     * val, later writes to the handle are not seen here.
     */
    internal val shippingInfo: ShippingInfoUiModel? =
        savedStateHandle.get<ShippingInfoUiModel>("shippingData")

    /**
     * Retry context shared between eventSink branches: the ordinal-15 branch replaces it with the
     * lock id and method, and the ordinal-29 branch reads canRetry, lockId and method back from
     * it.
     */
    var lockerRequest = ViewState(false, true, null, null)

    /**
     * Changed only through update with copy, so each caller replaces just its own fields and keeps
     * the rest.
     */
    private val uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * The BUFFERED capacity holds events sent while nothing collects. receiveAsFlow hands each
     * event to a single collector, unlike the state flow, which replays its latest value.
     */
    private val eventChannel = Channel<LocationEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    //region Analytics

    fun trackCodeEntered(code: String, method: Analytics) {
        // The when covers both Analytics values, so a new enum value fails to compile here until
        // it is mapped.
        val event = when (method) {
            Analytics.CONTROL_CODE -> UiEvent.ENTER_CODE_MANUALLY_SUCCESS
            Analytics.QR_CODE -> UiEvent.SCAN_CODE_QR_SUCCESS
        }
        // A missing "locationCode" entry is sent as an empty string.
        analytics.trackEvent(
            event,
            mapOf(
                EventKey.LOCK_ID to code,
                EventKey.LOCATION_CODE to (savedStateHandle.get<String>("locationCode") ?: ""),
            ),
        )
    }

    /**
     * CONTROL_CODE maps to CONTROL_LETTER and every other method maps to QR. Only eventSink's
     * ordinal-15 branch calls this.
     */
    fun reportNoBoxAvailable(method: Analytics) {
        val resultMethod =
            if (method == Analytics.CONTROL_CODE) DeliveryResultCode.CONTROL_LETTER else DeliveryResultCode.QR
        analytics.trackEvent(
            UiEvent.DELIVERY_FAILURE,
            mapOf(
                EventKey.METHOD to resultMethod,
                EventKey.REASON to DeliveryResultCode.NO_BOX_AVAILABLE_ON_LOCATION,
                EventKey.LOCATION_CODE to savedStateHandle.get<String>("locationCode").toString(),
            ),
        )
    }

    fun reportValidationError(error: Throwable, info: String?, method: Analytics) {
        val result = DeliveryResultCode.ERROR
        val methodCode =
            if (method == Analytics.CONTROL_CODE) DeliveryResultCode.CONTROL_LETTER else DeliveryResultCode.QR
        // The error type is the NetworkException's cbCode name when it has one. A NetworkException
        // with a null cbCode, or any other throwable, gives UNKNOWN.
        val errorType =
            if (error is NetworkException) error.cbCode?.name ?: DeliveryResultCode.UNKNOWN
            else DeliveryResultCode.UNKNOWN

        analytics.trackEvent(
            UiEvent.LOCATION_VALIDATION,
            mapOf(
                EventKey.RESULT to result,
                EventKey.METHOD to methodCode,
                EventKey.LOCK_ID to info,
                EventKey.LOCATION_CODE to savedStateHandle.get<String>("locationCode").toString(),
                EventKey.ERROR_TYPE to errorType,
            ),
        )
    }

    /**
     * Parameters are added to analytics.params rather than passed to trackEvent, which gets an
     * empty map. The reason is added first, then the tracking id for a delivery or the transaction
     * id for a retrieval.
     */
    fun trackDeeplinkFailure(info: TransactionInfo, reason: FailureReason) {
        analytics.params.values.putAll(arrayOf(EventKey.REASON to reason))
        when (info) {
            is TransactionInfo.Delivery -> {
                analytics.params.values.putAll(arrayOf(EventKey.TRACKING_ID to info.trackingId))
                analytics.trackEvent(UiEvent.FAILURE_DELIVERY_DEEPLINK, emptyMap())
            }

            is TransactionInfo.Retrieval -> {
                analytics.params.values.putAll(arrayOf(EventKey.TRANSACTION_ID to info.gardatoId))
                analytics.trackEvent(UiEvent.FAILURE_RETRIEVAL_DEEPLINK, emptyMap())
            }
        }
    }

    fun trackTransactionEvent(event: UiEvent, transactionId: String?, boxId: Int?) {
        analytics.params.values.putAll(arrayOf(EventKey.TRANSACTION_ID to transactionId))
        // A null box id is stored as "", and 12 is stored as "12".
        analytics.params.values.putAll(arrayOf(EventKey.BOX_ID to (boxId?.toString() ?: "")))
        analytics.trackEvent(event, emptyMap())
    }

    //endregion

    //region Navigation

    fun navigateToUnsuccessfulTransaction(method: Analytics, navArgs: UnSuccessTransactionNavArgsUiModel) {
        // Both actions carry the same args; the method decides which of the two is used.
        val directions = when (method) {
            Analytics.CONTROL_CODE -> ToUnSuccessTransactionAction(unSuccessTransactionArgs = navArgs)
            Analytics.QR_CODE -> ToUnSuccessTransactionDirections(unSuccessTransactionArgs = navArgs)
        }
        navigate(directions)
    }

    fun navigateToDeliveryCreated(
        step: StepResult,
        locationCode: String?,
        method: Analytics,
        deliveryInfo: TransactionInfo,
    ) {
        val addressee = AddresseeMapper.toUiModel(step)
        // Only a Delivery supplies the id. "42" becomes 42, while a non-numeric id, a null id or a
        // Retrieval gives 0.
        val locationId = (deliveryInfo as? TransactionInfo.Delivery)?.locationId?.toIntOrNull() ?: 0
        val extractedCode = savedStateHandle.get<String>("locationCode")
        val destination = ShippingInfoUiModel(deliveryInfo)
        // labelCode takes the box id the caller passed as locationCode, while locationCode comes
        // from saved state. The address and addressee name are left empty.
        val args = DeliveryCreatedNavArgsUiModel(
            locationId = locationId,
            locationCode = extractedCode,
            labelCode = locationCode,
            address = "",
            addresseeName = "",
            transactionInfoUiModel = addressee,
            shippingInfoUiModel = destination,
        )
        // With BLE active the box opens over Bluetooth (the OpenLock1 screen, which needs the
        // box's MAC); otherwise with its keypad code (OpenLock).
        val isBleActive = addressee.boxInfo?.bleInfo?.isBle == true
        // Both branches pass 0 as the second argument whichever screen is chosen.
        val destination1 = when (method) {
            Analytics.CONTROL_CODE ->
                if (isBleActive) DeliveryCreatedDirections(args, 0) else DeliveryCreatedRetryDirections(args, 0)

            Analytics.QR_CODE ->
                if (isBleActive) OpenLock1Action(args, 0) else OpenLockAction(args, 0)
        }
        navigate(destination1)
    }

    fun sendEvent(event: LocationEvent) {
        // Sending inside a coroutine keeps callers from suspending; send waits only when the
        // buffer is full.
        viewModelScope.launch(dispatcher) {
            eventChannel.send(event)
        }
    }

    //endregion

    fun submitCode(code: String, method: Analytics) {
        // The code is tracked before the lookup runs, whatever its outcome.
        trackCodeEntered(code, method)
        viewModelScope.launch(dispatcher) {
            // Without shipping data the code identifies the location; with it, a delivery is
            // created there. Retrieval shipping data submits nothing.
            if (shippingInfo == null) return@launch fetchLocation(code, method)
            // Retrieval shipping data ends the coroutine here, with no loading state and no
            // navigation.
            val delivery = shippingInfo.info as? TransactionInfo.Delivery ?: return@launch
            createDelivery(code, method, delivery, false)
        }
    }

    /** Reads the locations cached on the device into the state. */
    suspend fun loadLocations() {
        // This is a suspend function, so the caller supplies the scope; it only replaces the
        // locations field.
        val locations = lockerRepository.getCachedLocations()
        uiState.update { it.copy(locations = locations) }
    }

    /**
     * Looks the location up by its label code (the backend caches it on the device) and goes on
     * to the parcel identification; a code that is not found sets codeError.
     */
    private suspend fun fetchLocation(code: String, method: Analytics) {
        // The method is stored so that the ordinal-29 retry can fall back on it. The old code
        // error is cleared before the new lookup.
        uiState.update { it.copy(method = method, codeError = false) }
        // A single value is emitted. onStart and onCompletion bracket the loading flag, catch
        // turns a failure into codeError, and collect runs only on success.
        channelFlow {
            send(lockerRepository.fetchLocation(code))
        }.onStart {
            setLoading(true)
        }.onCompletion {
            setLoading(false)
        }.catch { e ->
            reportValidationError(e, code, method)
            uiState.update { it.copy(codeError = true) }
        }.collect { location ->
            analytics.trackEvent(
                UiEvent.LOCATION_VALIDATION,
                mapOf(
                    EventKey.RESULT to DeliveryResultCode.OK,
                    EventKey.METHOD to
                        if (method == Analytics.CONTROL_CODE) DeliveryResultCode.CONTROL_LETTER else DeliveryResultCode.QR,
                    EventKey.LOCATION_ID to location.id,
                    EventKey.LOCATION_CODE to location.code,
                ),
            )
            // Only the location's id, code, address and largeId are carried on to parcel
            // identification.
            val delivery = DeliveryNavArgsUiModel(location.id, location.code, location.address, locationLargeId = location.largeId)
            navigate(
                when (method) {
                    Analytics.CONTROL_CODE -> ToParcelIdentificationAction(delivery)
                    Analytics.QR_CODE -> ToParcelIdentification(delivery)
                },
            )
        }
    }

    fun submitLocationWithShipping(
        code: String?,
        method: Analytics,
        shippingInfoUiModel: ShippingInfoUiModel,
    ) {
        // A null code is tracked as "" but passed on to createDelivery as null.
        trackCodeEntered(code ?: "", method)
        viewModelScope.launch(dispatcher) {
            val info = shippingInfoUiModel.info
            // Retrieval info is ignored, so nothing is created or shown for it.
            if (info is TransactionInfo.Delivery) {
                createDelivery(code, method, info, false)
            }
        }
    }

    internal suspend fun createDelivery(
        boxId: String?,
        method: Analytics,
        deliveryInfo: TransactionInfo.Delivery,
        clientReference: Boolean,
    ) {
        // onCompletion runs on success and on failure, so loading is cleared before catch reports
        // the error and hands its failure reason on to eventSink.
        channelFlow {
            // clientReference is passed through unchanged; every call in this class passes false.
            send(deliveryRepository.createDelivery(boxId, method, deliveryInfo, clientReference))
        }.onStart {
            setLoading(true)
        }.onCompletion {
            setLoading(false)
        }.catch { e ->
            reportValidationError(e, boxId, method)
            // failureOf maps the exception to a FailureReason, and that reason picks eventSink's
            // branch.
            eventSink(method, DeliveryGateway.failureOf(e).reason, deliveryInfo, boxId)
        }.collect { step ->
            navigateToDeliveryCreated(step, boxId, method, deliveryInfo)
        }
    }

    /**
     * Reports a failed transaction and decides where to go next.
     * The branches are chosen by the failure reason's ordinal.
     */
    suspend fun eventSink(method: Analytics, value: FailureReason, info: TransactionInfo, lockId: String?) {
        // Built once for all branches. carrierInfo and multiCollection come from the saved
        // shipping data, or are null without it.
        val navArgs = DeliveryUiUtils.createUnsuccessNavArgs(
            value,
            ShippingInfoUiModel(info, shippingInfo?.carrierInfo, shippingInfo?.multiCollection),
        )
        // Matching on ordinals ties each branch to the enum's declaration order, so reordering
        // FailureReason entries moves reasons between branches.
        when (value.ordinal) {
            0, 1, 2, 3, 14, 16, 19, 21, 22, 23, 27, 28 -> {
                // BOX_NO_EMPTY is reported under NO_BOX_AVAILABLE_ON_CREATE_DELIVERY; any other
                // reason is reported as itself.
                val reason =
                    if (value == FailureReason.BOX_NO_EMPTY) DeliveryResultCode.NO_BOX_AVAILABLE_ON_CREATE_DELIVERY else value
                analytics.trackEvent(UiEvent.DELIVERY_FAILURE, mapOf(EventKey.REASON to reason))
                // LOCATION_WITH_HIGH_DEMAND leads to HAND_DELIVERY. INVALID_LOCKER_LOCATION leads
                // to CALL_CUSTOMER_CARE for a retrieval and UNDERSTOOD for a delivery. Any other
                // reason in this group leads to CALL_CUSTOMER_CARE.
                val extractedValue = when (value) {
                    FailureReason.LOCATION_WITH_HIGH_DEMAND -> DeliveryResolution.HAND_DELIVERY
                    FailureReason.INVALID_LOCKER_LOCATION -> {
                        if (info is TransactionInfo.Retrieval) {
                            DeliveryResolution.CALL_CUSTOMER_CARE
                        } else {
                            DeliveryResolution.UNDERSTOOD
                        }
                    }

                    else -> DeliveryResolution.CALL_CUSTOMER_CARE
                }
                navigateToUnsuccessfulTransaction(method, navArgs.copy(action = extractedValue))
            }

            15 -> {
                // A null lock id becomes "" both in the saved request and in the action.
                val lockIdOrEmpty = lockId ?: ""
                // Launched on its own coroutine, so eventSink returns before reporting and the
                // action run.
                viewModelScope.launch(dispatcher) {
                    reportNoBoxAvailable(method)
                    trackDeeplinkFailure(info, value)
                    // Saves the lock id and method so that a later ordinal-29 failure can retry
                    // with them.
                    lockerRequest = ViewState(false, true, lockIdOrEmpty, method)
                    SubmitShippingInfoAction(this@LocationIdentificationViewModel, info, lockIdOrEmpty, method, value).execute()
                }
            }

            25 -> {
                // Scanning stays disabled after hideBoxFull, which resets only boxFull.
                // BoxUnavailableEvent reaches the screen through the event channel.
                uiState.value = uiStateFlow.value.copy(isScanEnabled = false, boxFull = true)
                sendEvent(BoxUnavailableEvent)
            }

            29 -> {
                // A retry needs all three: saved shipping info that is a delivery, a retryable
                // lockerRequest, and paymentUseCase allowing it; otherwise this goes to the
                // unsuccessful-transaction screen.
                val shouldRetry =
                    if (shippingInfo?.info is TransactionInfo.Delivery && lockerRequest.canRetry) {
                        paymentUseCase.isRetryAllowed()
                    } else {
                        false
                    }
                if (shouldRetry) {
                    // Copied once so that the lock id and method come from the same request. A
                    // null method falls back on the one fetchLocation stored in uiState.
                    val request = lockerRequest
                    val retryMethod = request.method ?: uiState.value.method
                    // A retry goes back into createDelivery, so another failure comes round to
                    // eventSink again.
                    createDelivery(
                        request.lockId,
                        retryMethod,
                        shippingInfo!!.info as TransactionInfo.Delivery,
                        false,
                    )
                } else {
                    navigateToUnsuccessfulTransaction(method, navArgs)
                }
            }

            else -> {
                // The when covers both TransactionInfo subtypes, so no default branch is needed.
                val resolution = when (info) {
                    is TransactionInfo.Delivery -> DeliveryResolution.UNDERSTOOD
                    is TransactionInfo.Retrieval -> DeliveryResolution.CALL_CUSTOMER_CARE
                }
                navigateToUnsuccessfulTransaction(method, navArgs.copy(action = resolution))
            }
        }
    }

    //region Helpers

    fun hideBoxFull() {
        // Leaves isScanEnabled as the box-full branch set it.
        uiState.update { it.copy(boxFull = false) }
    }

    /**
     * Called from the onStart and onCompletion blocks of both flows.
     */
    fun setLoading(isLoading: Boolean) {
        uiState.update { it.copy(isLoading = isLoading) }
    }

    /** Clears what an earlier lookup left (its code-not-found error) before a new one starts. */
    fun clearTransientState() {
        uiState.update { it.copy(codeError = false) }
    }

    //endregion
}
