package com.gardato.pro.presentation.features.delivery.muticollection

import analytics.AnalyticsStore
import analytics.EventKey
import analytics.UiEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.models.TransactionRecipientUiModel
import common.unSuccessTransactionArgs
import app.delivery2.FlagLoader
import helpers.AppHelpers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locker.requiresBluetooth
import mapper.toTransactionInfoUiModel
import navigation.ToBleAction
import delivery.navigation.ToOpenLockAction
import delivery.navigation.ToUnSuccessTransactionAction
import params.AnalyticsParams
import reporting.ErrorReporter2
import state.ContentState
import state.HomeErrorHandler
import state.LoadingState
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import app.gardato.retrieval.StepResult
import app.transaction.IncidentUseCase
import app.transaction.LocationCacheUseCase as LocationCacheTask
import app.transaction.TransactionManager

class MultiCollectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsTracker: IncidentUseCase,
    private val navigator: TransactionManager,
    private val deliveryRepository: IncidentUseCase,
    private val retrievalRepository: LocationCacheTask,
    private val featureFlags: FlagLoader,
    private val eventLogger: ErrorReporter2,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(ContentState())
    val uiState: StateFlow<ContentState> = mutableUiState.asStateFlow()

    /**
     * Buffered so emitEvent never suspends. receiveAsFlow hands each event to one collector only,
     * and events sent before collection starts wait in the buffer.
     */
    private val eventChannel = Channel<HomeErrorHandler>(Channel.BUFFERED)
    val events: Flow<HomeErrorHandler> = eventChannel.receiveAsFlow()

    /**
     * A missing "multiCollectionArgs" throws during construction, so the screen never starts
     * without it.
     */
    val multiRetrievalArgs: MultiRetrievalUiModel =
        savedStateHandle.get<MultiRetrievalUiModel>("multiCollectionArgs") ?: throw IllegalArgumentException("Required value was null.")

    val carrierArgs: CarrierUiModel? =
        savedStateHandle.get<CarrierUiModel>("carrierArgs")

    private val retrievalId: String? = multiRetrievalArgs.callbackUrl

    /**
     * Starts as unsuccessful, so the ordinal 29 branch navigates to the failure screen instead of
     * retrying until this is replaced. requestDuration keeps this creation time for retries.
     */
    var requestState = LoadingState(wasRequestSuccessful = false, loopAsync = true, requestDuration = System.currentTimeMillis())

    init {
        val transaction = multiRetrievalArgs.transaction
        // The phone is shown only for a Phone recipient. A PhoneHash or a missing transaction
        // leaves it null.
        mutableUiState.value = ContentState(
            multiRetrievalArgs.location.address,
            transaction?.transaction?.trackingId,
            (transaction?.transaction?.recipient as? TransactionRecipientUiModel.Phone)?.phone
        )
        viewModelScope.launch(ioDispatcher) {
            startTransaction()
        }
    }

    /**
     * The reason is stored for every failure. The id attribute and the event depend on whether the
     * transaction is a Delivery or a Retrieval.
     */
    private fun trackFailure(originalTransaction: TransactionInfo, reason: FailureReason) {
        (analytics.store as AnalyticsStore).attributes.putAll(arrayOf(EventKey.REASON to reason))
        if (originalTransaction is TransactionInfo.Delivery) {
            (analytics.store as AnalyticsStore).attributes.putAll(arrayOf(EventKey.TRACKING_ID to originalTransaction.trackingId))
            analytics.track(UiEvent.FAILURE_DELIVERY_DEEPLINK, AnalyticsParams.EMPTY)
        } else if (originalTransaction is TransactionInfo.Retrieval) {
            (analytics.store as AnalyticsStore).attributes.putAll(arrayOf(EventKey.TRANSACTION_ID to originalTransaction.transactionId))
            analytics.track(UiEvent.FAILURE_RETRIEVAL_DEEPLINK, AnalyticsParams.EMPTY)
        }
    }

    private fun trackTransaction(event: UiEvent, transactionId: String, boxId: String?) {
        (analytics.store as AnalyticsStore).attributes.putAll(arrayOf(EventKey.TRANSACTION_ID to transactionId))
        (analytics.store as AnalyticsStore).attributes.putAll(arrayOf(EventKey.BOX_ID to (boxId ?: "")))
        analytics.track(event, AnalyticsParams.EMPTY)
    }

    private suspend fun handleUnsuccessfulTransaction(
        originalTransaction: TransactionInfo,
        retrievalId: String,
        reason: FailureReason
    ) {
        var deliveryResolution = DeliveryResolution.UNDERSTOOD
        val args = unSuccessTransactionArgs(
            reason,
            ShippingInfoUiModel(
                transaction = originalTransaction,
                carrierArgs = carrierArgs,
                location = multiRetrievalArgs
            )
        )
        // Failure reasons are grouped by their position in the enum
        when (reason.ordinal) {
            // Matching is by ordinal, so reordering or inserting FailureReason constants moves
            // reasons between these branches.
            0, 1, 2, 3, 14, 16, 19, 21, 22, 23, 27 -> {
                // High demand means hand delivery, and a Delivery failing with
                // INVALID_LOCKER_LOCATION keeps UNDERSTOOD. Every other reason here calls customer
                // care.
                deliveryResolution = when {
                    reason == FailureReason.LOCATION_WITH_HIGH_DEMAND -> DeliveryResolution.HAND_DELIVERY
                    originalTransaction is TransactionInfo.Retrieval || reason != FailureReason.INVALID_LOCKER_LOCATION -> DeliveryResolution.CALL_CUSTOMER_CARE
                    else -> deliveryResolution
                }
                navigationEvents.emit(ToUnSuccessTransactionAction(args.withAction(deliveryResolution)))
            }
            29 -> {
                // Retries only when the previous request succeeded, looping is allowed and the
                // flag is on. The retry passes false and reuses the original requestDuration
                // rather than the current time.
                val retry = if (requestState.wasRequestSuccessful && requestState.loopAsync) {
                    featureFlags.isEnabled()
                } else {
                    false
                }
                if (retry) {
                    loadTransaction(false, requestState.requestDuration)
                } else {
                    navigationEvents.emit(ToUnSuccessTransactionAction(args))
                }
            }
            // Only records analytics and emits no navigation event. The launch returns without
            // waiting for tracking.
            15 -> {
                viewModelScope.launch(ioDispatcher) {
                    trackFailure(originalTransaction, reason)
                }
            }
            else -> {
                // Exhaustive over TransactionInfo: a Delivery keeps UNDERSTOOD, while a Retrieval
                // always calls customer care.
                deliveryResolution = when (originalTransaction) {
                    is TransactionInfo.Delivery -> deliveryResolution
                    is TransactionInfo.Retrieval -> DeliveryResolution.CALL_CUSTOMER_CARE
                }
                navigationEvents.emit(ToUnSuccessTransactionAction(args.withAction(deliveryResolution)))
            }
        }
    }

    private fun navigateDeliveryCreated(
        originalTransaction: TransactionInfo,
        retrievalId: String,
        response: StepResult
    ) {
        val transactionInfo = response.toTransactionInfoUiModel()
        val locationId = multiRetrievalArgs.location.id.toInt()
        val location = multiRetrievalArgs.location
        val args = DeliveryCreatedNavArgsUiModel(
            locationId = locationId,
            locationExpirationTime = null,
            retrievalId = retrievalId,
            retrievalAddress = location.address,
            retrievalInstructions = "",
            transactionUrl = transactionInfo,
            shippingInfo = ShippingInfoUiModel(
                transaction = originalTransaction,
                location = multiRetrievalArgs
            ),
            locationCode = location.largeId
        )
        // Lockers that need Bluetooth go through ToBleAction; all others go to ToOpenLockAction.
        val direction = if (transactionInfo.requiresBluetooth()) ToBleAction(args, 0) else ToOpenLockAction(args, 0)
        navigationEvents.emit(direction)
    }

    /**
     * The default timestamp is taken at call time and is passed on as the duration start for this
     * first, retry-enabled attempt.
     */
    fun startTransaction(durationMillis: Long = System.currentTimeMillis()) {
        loadTransaction(true, durationMillis)
    }

    fun loadTransaction(retryEnabled: Boolean, durationMillis: Long) {
        // Both may be absent: a missing transaction is passed on as null, and a missing lock code
        // as an empty string.
        val originalTransaction = multiRetrievalArgs.transaction?.transaction
        val lockCode = multiRetrievalArgs.transaction?.lockCode.orEmpty()
        viewModelScope.launch(ioDispatcher) {
            navigator.start(retryEnabled, durationMillis, originalTransaction, lockCode)
        }
    }

    fun emitEvent(event: HomeErrorHandler) {
        // trySend does not suspend. If the buffer is full, the event is dropped and the result is
        // ignored.
        eventChannel.trySend(event)
    }

    fun updateState(helpers: AppHelpers) {
        // Only helpers changes; every other field is copied from the current state.
        mutableUiState.value = mutableUiState.value.copy(helpers = helpers)
    }
}
