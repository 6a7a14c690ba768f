/*
 * Drives the multi-collection screen: reads its arguments from saved state, seeds the UI state,
 * then launches the retrieval loading flow on the IO dispatcher. Starting a transaction or picking
 * a collection launches a lambda on that dispatcher. A picked collection's success leads to
 * navigateDeliveryCreated, and its failure to handleUnsuccessfulTransaction, which picks a failure
 * screen or a retry. Screen data leaves through uiState, one-off events through a buffered
 * channel, and the public requestState gates the retry.
 */
package com.gardato.pro.presentation.features.delivery.muticollection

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
import app.delivery.ui2.DeliveryUiUtils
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
import mapper.AddresseeMapper
import delivery.navigation.ToOpenLock1Action as ToBleAction
import delivery.navigation.LoadRetrievalFlowLambda
import delivery.navigation.StartTransactionLambda
import delivery.navigation.ToOpenLockAction
import delivery.navigation.ToUnSuccessTransactionAction
import params.AnalyticsParams
import app.lifecycle.ErrorReporter2
import state.ContentState
import state.HomeErrorHandler
import state.RequestState
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.Failure
import app.gardato.retrieval.FailureReason
import app.gardato.retrieval.SuccessResult
import com.gardato.pro.presentation.features.delivery.models.CollectionUiModel
import delivery.navigation.UpdateCollectionLambda
import delivery.navigation.SubmitMultiCollectionLambda
import app.gardato.retrieval.StepResult
import app.transaction.IncidentUseCase
import app.transaction.LocationCacheUseCase as LocationCacheTask
import app.transaction.TransactionManager

/**
 * Collaborators are internal, which lets the lambdas that receive this view model use them within
 * the module.
 */
class MultiCollectionViewModel(
    savedStateHandle: SavedStateHandle,
    internal val analyticsTracker: IncidentUseCase,
    internal val navigator: TransactionManager,
    internal val deliveryRepository: IncidentUseCase,
    internal val retrievalRepository: LocationCacheTask,
    private val featureFlags: FlagLoader,
    internal val eventLogger: ErrorReporter2,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Writable state is internal so the lambdas can update it; the screen sees only uiState.
     */
    internal val mutableUiState = MutableStateFlow(ContentState())
    val uiState: StateFlow<ContentState> = mutableUiState.asStateFlow()

    /**
     * BUFFERED lets trySend queue events without suspending; receiveAsFlow hands each event to one
     * collector only.
     */
    private val eventChannel = Channel<HomeErrorHandler>(Channel.BUFFERED)
    val events: Flow<HomeErrorHandler> = eventChannel.receiveAsFlow()

    /**
     * Required: a missing multiCollectionArgs entry throws during construction, before init runs.
     */
    val multiRetrievalArgs: MultiRetrievalUiModel =
        savedStateHandle.get<MultiRetrievalUiModel>("multiCollectionArgs") ?: throw IllegalArgumentException("Required value was null.")

    val carrierArgs: CarrierUiModel? =
        savedStateHandle.get<CarrierUiModel>("carrierArgs")

    private val retrievalId: String? = multiRetrievalArgs.callbackUrl

    /**
     * Starts with wasRequestSuccessful false, so the ordinal 29 branch never retries until
     * something sets it true; requestDuration, the creation time, becomes the retry's start time.
     */
    var requestState = RequestState(wasRequestSuccessful = false, loopAsync = true, requestDuration = System.currentTimeMillis())

    init {
        val transaction = multiRetrievalArgs.postTransaction
        // Tracking id and phone are null without a post transaction; a PhoneHash recipient also
        // leaves the phone null.
        mutableUiState.value = ContentState(
            multiRetrievalArgs.location.address,
            transaction?.transaction?.trackingId,
            (transaction?.transaction?.recipient as? TransactionRecipientUiModel.Phone)?.phone
        )
        // Runs off the main thread and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(ioDispatcher) {
            LoadRetrievalFlowLambda(this@MultiCollectionViewModel)(this)
        }
    }

    /**
     * Tags the event with the reason, then with the tracking id for a delivery or the gardatoId
     * for a retrieval, and fires the matching failure event.
     */
    internal fun trackFailure(originalTransaction: TransactionInfo, reason: FailureReason) {
        analytics.params.values.putAll(arrayOf(EventKey.REASON to reason))
        if (originalTransaction is TransactionInfo.Delivery) {
            analytics.params.values.putAll(arrayOf(EventKey.TRACKING_ID to originalTransaction.trackingId))
            analytics.trackEvent(UiEvent.FAILURE_DELIVERY_DEEPLINK, AnalyticsParams.DEFAULT)
        } else if (originalTransaction is TransactionInfo.Retrieval) {
            analytics.params.values.putAll(arrayOf(EventKey.TRANSACTION_ID to originalTransaction.gardatoId))
            analytics.trackEvent(UiEvent.FAILURE_RETRIEVAL_DEEPLINK, AnalyticsParams.DEFAULT)
        }
    }

    internal fun trackTransaction(event: UiEvent, transactionId: String, boxId: String?) {
        analytics.params.values.putAll(arrayOf(EventKey.TRANSACTION_ID to transactionId))
        // A missing box id is sent as an empty string.
        analytics.params.values.putAll(arrayOf(EventKey.BOX_ID to (boxId ?: "")))
        analytics.trackEvent(event, AnalyticsParams.DEFAULT)
    }

    internal suspend fun handleUnsuccessfulTransaction(
        originalTransaction: TransactionInfo,
        retrievalId: String,
        reason: FailureReason
    ) {
        // Stays UNDERSTOOD unless a branch below replaces it.
        var deliveryResolution = DeliveryResolution.UNDERSTOOD
        val args = DeliveryUiUtils.createUnsuccessNavArgs(
            reason,
            ShippingInfoUiModel(
                info = originalTransaction,
                carrierInfo = carrierArgs,
                multiCollection = multiRetrievalArgs
            )
        )
        // Failure reasons are grouped by their position in the enum
        when (reason.ordinal) {
            // Reordering or inserting FailureReason constants changes the branch a reason takes.
            // High demand is checked first, so even a retrieval gets HAND_DELIVERY; otherwise a
            // retrieval or any other reason gets CALL_CUSTOMER_CARE, and only a delivery with
            // INVALID_LOCKER_LOCATION keeps UNDERSTOOD.
            0, 1, 2, 3, 14, 16, 19, 21, 22, 23, 27 -> {
                deliveryResolution = when {
                    reason == FailureReason.LOCATION_WITH_HIGH_DEMAND -> DeliveryResolution.HAND_DELIVERY
                    originalTransaction is TransactionInfo.Retrieval || reason != FailureReason.INVALID_LOCKER_LOCATION -> DeliveryResolution.CALL_CUSTOMER_CARE
                    else -> deliveryResolution
                }
                navigate(ToUnSuccessTransactionAction(args.copy(action = deliveryResolution)))
            }
            29 -> {
                // Retries only if both requestState flags are true and the feature flag, which
                // must yield a Boolean, is on.
                val retry = if (requestState.wasRequestSuccessful && requestState.loopAsync) {
                    featureFlags.awaitValue() as Boolean
                } else {
                    false
                }
                if (retry) {
                    // Passes retryEnabled false, unlike startTransaction, and the stored start
                    // time rather than now.
                    loadTransaction(false, requestState.requestDuration)
                } else {
                    // Keeps the action chosen by createUnsuccessNavArgs.
                    navigate(ToUnSuccessTransactionAction(args))
                }
            }
            // Records the failure, then asks for the recipient or shows the failure. The launch
            // returns without waiting for either.
            15 -> {
                // Only this branch calls trackFailure; the other branches navigate without it.
                viewModelScope.launch(ioDispatcher) {
                    trackFailure(originalTransaction, reason)
                    SubmitMultiCollectionLambda(this@MultiCollectionViewModel, originalTransaction, retrievalId, reason)()
                }
            }
            else -> {
                // Exhaustive over TransactionInfo, so a new subtype needs a branch here; a
                // delivery keeps UNDERSTOOD, a retrieval gets CALL_CUSTOMER_CARE.
                deliveryResolution = when (originalTransaction) {
                    is TransactionInfo.Delivery -> deliveryResolution
                    is TransactionInfo.Retrieval -> DeliveryResolution.CALL_CUSTOMER_CARE
                }
                navigate(ToUnSuccessTransactionAction(args.copy(action = deliveryResolution)))
            }
        }
    }

    /**
     * Opens the box screen after a successful step; retrievalId becomes the label code.
     */
    internal fun navigateDeliveryCreated(
        originalTransaction: TransactionInfo,
        retrievalId: String,
        response: StepResult
    ) {
        val transactionInfo = AddresseeMapper.toUiModel(response)
        // toInt throws NumberFormatException if the location id is not a whole number.
        val locationId = multiRetrievalArgs.location.id.toInt()
        val location = multiRetrievalArgs.location
        val args = DeliveryCreatedNavArgsUiModel(
            locationId = locationId,
            locationCode = null,
            labelCode = retrievalId,
            address = location.address,
            addresseeName = "",
            transactionInfoUiModel = transactionInfo,
            shippingInfoUiModel = ShippingInfoUiModel(
                info = originalTransaction,
                multiCollection = multiRetrievalArgs
            ),
            locationLargeId = location.largeId
        )
        // BLE flow only when isBle is true; a missing box info or BLE info falls back to
        // ToOpenLockAction.
        val direction = if (transactionInfo.boxInfo?.bleInfo?.isBle == true) ToBleAction(args, 0) else ToOpenLockAction(args, 0)
        navigate(direction)
    }

    /**
     * Defaults the start time to the moment of the call and allows retries.
     */
    fun startTransaction(durationMillis: Long = System.currentTimeMillis()) {
        loadTransaction(true, durationMillis)
    }

    /**
     * A missing post transaction gives a null transaction and an empty lock code; launch returns
     * at once and the lambda does the work.
     */
    fun loadTransaction(retryEnabled: Boolean, durationMillis: Long) {
        val originalTransaction = multiRetrievalArgs.postTransaction?.transaction
        val lockCode = multiRetrievalArgs.postTransaction?.lockCode.orEmpty()
        viewModelScope.launch(ioDispatcher) {
            StartTransactionLambda(this@MultiCollectionViewModel, retryEnabled, durationMillis, originalTransaction, lockCode)(this)
        }
    }

    /** Collects the parcel: its box opens, or the failure is shown. */
    fun selectCollection(collection: CollectionUiModel) {
        // The collection's lock code is passed as retrievalId to both result handlers; on success
        // it becomes the label code.
        val retrieval = TransactionInfo.Retrieval(multiRetrievalArgs.accessToken, collection.id.toString(), multiRetrievalArgs.callbackUrl)
        viewModelScope.launch(ioDispatcher) {
            when (val result = UpdateCollectionLambda(this@MultiCollectionViewModel, collection, System.currentTimeMillis())()) {
                is SuccessResult -> navigateDeliveryCreated(retrieval, collection.lockCode, result.transactionInfo)
                is Failure -> handleUnsuccessfulTransaction(retrieval, collection.lockCode, result.reason)
            }
        }
    }

    fun emitEvent(event: HomeErrorHandler) {
        // If the buffer is full, trySend fails and the event is dropped; the result is ignored.
        eventChannel.trySend(event)
    }

    fun updateState(helpers: AppHelpers) {
        // Replaces only helpers; every other field keeps its current value.
        mutableUiState.value = mutableUiState.value.copy(helpers = helpers)
    }
}
