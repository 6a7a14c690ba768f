/*
 * Drives the open-lock screen of a delivery or retrieval, taking every input from the navigation
 * args held in saved state, which deliveryCreatedArgs reads again on each access. Screen state
 * lives in one MutableStateFlow of OpenLockUiState: box number, code display, dialog and auto-fix
 * flag. One-off dialog events go through a buffered channel, and navigation actions are posted to
 * eventsSource. Button presses enter through effect. A retry or a request for another box goes
 * through reportTransactionError, and onRetryError sorts its errors into a retry prompt, a
 * cancellation via requestDelivery, or the failure screen built by buildUnSuccessTransactionEvent.
 */
package com.gardato.pro.presentation.features.delivery.lock.open

import analytics.DeliveryResultCode
import analytics.EventKey
import analytics.UiEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.navigation.CancellationSource
import app.navigation.CancellationType
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.delivery.error.models.TransactionDataUiModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.CancellationArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import delivery.DeliveryUseCase
import app.delivery.state.displayLocation
import app.delivery.state.shippingDeliveryId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.Delivery
import app.model.Retrieval
import app.delivery.lock.OpenLockToUnSuccessTransactionNavAction
import app.delivery.lock.ToDeliveryCancellationNavAction
import lock.LockType.Delivery as DeliveryLockType
import app.lock.state.DialogEvent
import app.lock.state.LockCodeShown
import app.lock.state.LockDialogState
import app.lock.state.OpenLockUiEvent
import app.lock.state.OpenLockUiState
import app.lock.state.ConfirmCancel
import app.lock.state.Show
import app.lock.state.TryAgain
import api.error.ErrorCode
import app.delivery.lock.CompleteOpenLockCoroutine
import app.lock.state.OpenLockEvent
import app.delivery.lock.OpenLockToHomeNavAction
import app.dispatch.UnSuccessTransaction
import app.model.BoxStatus
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import lock.LockType.Retrieval as RetrievalLockType
import android.util.Log
import app.gardato.retrieval.DeliveryAttempt
import app.gardato.retrieval.DeliveryRequest
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import app.gardato.retrieval.Delivery as LockerDelivery
import app.gardato.retrieval.RecoveryAction
import app.gardato.retrieval.RetrievalRequest
import app.gardato.retrieval.ShippingInfo
import usecase.TransactionUseCase

/**
 * lockRepository and shippingRepository share the TransactionUseCase type, as deliveryRepository
 * and eventTracker share DeliveryUseCase. dispatcher is the context for every coroutine this class
 * launches in viewModelScope.
 */
internal class OpenLockViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val lockRepository: TransactionUseCase,
    private val shippingRepository: TransactionUseCase,
    private val deliveryRepository: DeliveryUseCase,
    private val eventTracker: DeliveryUseCase,
    internal val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Built once at construction from the args, so boxInfo must be non-null or construction throws
     * NullPointerException. The code state starts as LockCodeShown of the box number; the open
     * code itself is held in lockCode until effect shows it.
     */
    internal val uiState = MutableStateFlow(
        OpenLockUiState(
            lockNumber = deliveryCreatedArgs().transactionInfoUiModel.boxInfo!!.number,
            addressee = deliveryCreatedArgs().addresseeName,
            lockCodeState = LockCodeShown(deliveryCreatedArgs().transactionInfoUiModel.boxInfo!!.number),
            type = if (isRetrieval) RetrievalLockType else DeliveryLockType
        )
    )
    val uiStateFlow = uiState.asStateFlow()
    /**
     * With a buffered channel, emitEvent's trySend does not suspend. receiveAsFlow hands each
     * event to a single collector, not to every collector.
     */
    private val eventChannel = Channel<DialogEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    val transactionId: String = deliveryCreatedArgs().transactionInfoUiModel.displayLocation
    internal val transactionCode: String? = deliveryCreatedArgs().transactionInfoUiModel.shippingDeliveryId
    /**
     * Must be present in saved state, or construction throws IllegalArgumentException. The value
     * is sent as attempts in every request built by reportTransactionError.
     */
    private var retries: Int = requireNotNull(savedStateHandle.get<Int>("retries"))
    /**
     * Replaced by the openCode of each box returned from reportTransactionError. It reaches the
     * screen only through AUTOFIX_OPEN_WITH_CODE, and a null value is shown as an empty string.
     */
    internal var lockCode: String? = deliveryCreatedArgs().transactionInfoUiModel.boxInfo!!.openCode
    private var hasPendingRetry = false

    /**
     * The locationCode parameter fills only locationCodeShort. The full code comes from the args
     * and becomes an empty string when null. The shippingInfo default is read from saved state at
     * each call.
     */
    fun buildUnSuccessTransactionEvent(
        reason: FailureReason,
        locationCode: String? = null,
        action: DeliveryResolution = DeliveryResolution.UNDERSTOOD,
        shippingInfo: ShippingInfoUiModel? = deliveryCreatedArgs().shippingInfoUiModel
    ): OpenLockToUnSuccessTransactionNavAction {
        return OpenLockToUnSuccessTransactionNavAction(
            unSuccessTransactionArgs = UnSuccessTransactionNavArgsUiModel(
                reason = reason,
                action = action,
                transactionData = TransactionDataUiModel(
                    locationId = deliveryCreatedArgs().locationId,
                    locationCode = deliveryCreatedArgs().locationCode ?: "",
                    address = deliveryCreatedArgs().address,
                    addresseeName = deliveryCreatedArgs().addresseeName,
                    locationCodeShort = locationCode,
                    locationLargeId = deliveryCreatedArgs().locationLargeId
                ),
                shippingInfoUiModel = shippingInfo
            )
        )
    }

    fun deliveryCreatedArgs(): DeliveryCreatedNavArgsUiModel {
        // Each call reads saved state afresh and throws IllegalArgumentException if the key is
        // missing. Every use in this class therefore sees whatever args are stored at that moment.
        return requireNotNull(savedStateHandle.get<DeliveryCreatedNavArgsUiModel>("deliveryCreatedArgs"))
    }

    /**
     * Every failure, including a failed location lookup, is swallowed here and followed by
     * a logged warning, so callers never see an exception.
     */
    suspend fun openLockScreen() {
        try {
            val tracker = eventTracker
            val locationId = deliveryCreatedArgs().locationId.toString()
            val locationCode = fetchLocationCode()
            val address = deliveryCreatedArgs().address
            val timestamp = System.currentTimeMillis()
            // All four keys are set in one call after the location code is resolved. If
            // fetchLocationCode throws, none of them is set.
            tracker.repository.customKeys.setKeys(
                "LOCATION_ID_KEY" to locationId,
                "LOCATION_CODE_KEY" to locationCode,
                "ADDRESS_KEY" to address,
                "TIMESTAMP_KEY" to timestamp.toString()
            )
        } catch (e: Throwable) {
            Log.w("OpenLock", e)
        }
    }

    private suspend fun fetchLocationCode(): String {
        // A stored code wins whenever it is present. The remote lookup runs only for a Shipping
        // transaction with no code. For example, a Shipping.Retrieval with a null locationCode
        // builds a Retrieval from the shipping access token and its gardatoId.
        return if (deliveryCreatedArgs().locationCode != null || deliveryCreatedArgs().transactionInfoUiModel !is TransactionInfoUiModel.Shipping) {
            deliveryCreatedArgs().locationCode!!
        } else {
            val deliveryInfo = when (val transaction = deliveryCreatedArgs().transactionInfoUiModel) {
                is TransactionInfoUiModel.Shipping.Delivery -> {
                    // This branch and the next require shipping info; a null value throws
                    // NullPointerException, which openLockScreen catches.
                    Delivery(
                        accessToken = deliveryCreatedArgs().shippingInfoUiModel!!.info.accessToken,
                        trackingId = transaction.trackingId
                    )
                }

                is TransactionInfoUiModel.Shipping.Retrieval -> {
                    Retrieval(
                        accessToken = deliveryCreatedArgs().shippingInfoUiModel!!.info.accessToken,
                        gardatoId = transaction.gardatoId
                    )
                }

                else -> throw IllegalStateException()
            }
            deliveryRepository.repository.getLocationInfo(deliveryInfo).locationCode.run {
                // Short location codes are padded to five characters
                if (length == 3) "${this}00" else this
            }
        }
    }

    /**
     * Decided by the shipping info, not by the transaction type. A null shipping info gives false,
     * so a locker-only transaction counts as a delivery.
     */
    val isRetrieval: Boolean
        get() = deliveryCreatedArgs().shippingInfoUiModel?.info is TransactionInfo.Retrieval

    fun setKeypadEnabled(isEnabled: Boolean) {
        // Only isReportBoxDamageEnabled changes; every other field is copied unchanged.
        uiState.update { currentState ->
            currentState.copy(isReportBoxDamageEnabled = isEnabled)
        }
    }

    fun resendCurrentState() {
        // Re-emits LockCodeShown for the current box number, which replaces a Show state and hides
        // a revealed code.
        val currentState = uiState.value
        showErrorCode(currentState.lockNumber)
    }

    fun showErrorCode(code: Int) {
        uiState.update { currentState ->
            currentState.copy(lockCodeState = LockCodeShown(code))
        }
    }

    /**
     * A ShippingInfo is sent when shipping info is present and the transaction is
     * Shipping.Delivery. Otherwise, a LockerDelivery is sent instead.
     */
    fun requestDelivery(
        reason: FailureReason,
        action: DeliveryResolution,
        isOffline: Boolean
    ) {
        // Example: shipping info is present but the transaction is Shipping.Retrieval. takeIf then
        // yields null, so a LockerDelivery is sent using displayLocation. The cast below holds
        // because takeIf admits only Shipping.Delivery. isOffline is passed on as
        // hasBoxBeenOpened.
        val deliveryInfo = deliveryCreatedArgs().shippingInfoUiModel?.info?.takeIf {
            deliveryCreatedArgs().transactionInfoUiModel is TransactionInfoUiModel.Shipping.Delivery
        }?.let { info ->
            ShippingInfo(
                accessToken = info.accessToken,
                trackingId = (deliveryCreatedArgs().transactionInfoUiModel as TransactionInfoUiModel.Shipping.Delivery).trackingId,
                gardatoId = deliveryCreatedArgs().transactionInfoUiModel.displayLocation,
                hasBoxBeenOpened = isOffline
            )
        } ?: LockerDelivery(
            transactionId = deliveryCreatedArgs().transactionInfoUiModel.displayLocation,
            hasBoxBeenOpened = isOffline
        )

        viewModelScope.launch(dispatcher) {
            // Navigation is emitted after this call, whether it succeeds or fails.
            try {
                lockRepository.requestDelivery(deliveryInfo)
            } catch (error: Throwable) {
                Log.w("OpenLock", error)
            }
            eventsSource.postValue(buildUnSuccessTransactionEvent(reason, action = action))
        }
    }

    fun reportTransactionError(reason: RecoveryAction, isNewTransaction: Boolean) {
        // The request type follows the shipping info. A null value means a locker-only attempt.
        // attempts is taken from retries at call time.
        val request = when (val info = deliveryCreatedArgs().shippingInfoUiModel?.info) {
            // In the Delivery branch below, the transaction is cast to Shipping.Delivery. A
            // Delivery shipping info paired with any other transaction type throws
            // ClassCastException before the launch.
            null -> DeliveryAttempt(
                transactionId = deliveryCreatedArgs().transactionInfoUiModel.displayLocation,
                reason = reason,
                hasBoxBeenOpened = isNewTransaction,
                attempts = retries
            )

            is TransactionInfo.Delivery -> DeliveryRequest(
                accessToken = info.accessToken,
                trackingId = (deliveryCreatedArgs().transactionInfoUiModel as TransactionInfoUiModel.Shipping.Delivery).trackingId,
                reason = reason,
                hasBoxBeenOpened = isNewTransaction,
                gardatoId = deliveryCreatedArgs().transactionInfoUiModel.displayLocation,
                attempts = retries
            )

            is TransactionInfo.Retrieval -> RetrievalRequest(
                accessToken = info.accessToken,
                gardatoId = deliveryCreatedArgs().transactionInfoUiModel.displayLocation,
                reason = reason,
                hasBoxBeenOpened = isNewTransaction,
                attempts = retries
            )
        }

        viewModelScope.launch(dispatcher) {
            // The answer is the box to use now: its number and code replace the old ones, and the
            // code stays hidden until asked for.
            try {
                // Awaited inside the coroutine, so the state below changes only after the answer
                // arrives. Any throw skips every state change and goes to onRetryError.
                val box = shippingRepository.reportTransactionError(request)
                lockCode = box.openCode
                // The new box number also resets the code state to LockCodeShown, so a code
                // revealed for the previous box is hidden again.
                uiState.update { it.copy(lockNumber = box.boxNumber, lockCodeState = LockCodeShown(box.boxNumber)) }
                // Only RETRY emits AnotherBox; every other RecoveryAction updates the state
                // silently.
                if (reason == RecoveryAction.RETRY) emitEvent(OpenLockEvent.AnotherBox)
            } catch (error: Throwable) {
                onRetryError(error, reason, isNewTransaction)
            }
        }
    }

    /**
     * Too many tries or a failed request cancel the delivery and show why; no free box or a
     * blocked courier show why; a timeout (408) asks to try again (the retry dialog).
     */
    private fun onRetryError(error: Throwable, reason: RecoveryAction, isNewTransaction: Boolean) {
        // For a Throwable that is not a NetworkException, both statusCode and cbCode are null.
        // Such an error falls through to the last else: OTHER analytics and the UNKNOWN failure
        // screen.
        val statusCode = (error as? NetworkException)?.statusCode
        when ((error as? NetworkException)?.cbCode) {
            // The domain code is checked before the HTTP status. A NetworkException carrying
            // RETRY_MAX_TRIES_EXCEEDED with status 408 still cancels instead of offering a retry.
            ErrorCode.RETRY_MAX_TRIES_EXCEEDED -> {
                reportDeliveryFailure(error, DeliveryResultCode.MAX_RETRIES)
                // requestDelivery launches its own coroutine, so the cancellation request and the
                // failure-screen navigation happen after this handler returns. isNewTransaction
                // becomes hasBoxBeenOpened.
                requestDelivery(FailureReason.FAILURE_OPEN_AGAIN_TRIES_EXCEEDED, DeliveryResolution.UNDERSTOOD, isNewTransaction)
            }
            ErrorCode.BOX_NOT_AVAILABLE -> {
                reportDeliveryFailure(error, DeliveryResultCode.NO_BOX_AVAILABLE_ON_REQUEST_NEW_BOX)
                eventsSource.postValue(buildUnSuccessTransactionEvent(FailureReason.BOX_NOT_AVAILABLE))
            }
            // This is the only error branch here that records no analytics event.
            ErrorCode.COURIER_BLOCKED -> eventsSource.postValue(
                buildUnSuccessTransactionEvent(FailureReason.COURIER_BLOCKED, action = DeliveryResolution.CALL_CUSTOMER_CARE)
            )
            else -> when (statusCode) {
                400 -> {
                    reportDeliveryFailure(error, DeliveryResultCode.OTHER)
                    requestDelivery(FailureReason.UNKNOWN, DeliveryResolution.UNDERSTOOD, isNewTransaction)
                }
                408 -> {
                    // The original reason is stored in TryAgain, so the state records which
                    // recovery action timed out.
                    uiState.update { it.copy(lockCodeState = TryAgain(reason)) }
                    emitEvent(OpenLockEvent.TimedOut)
                }
                else -> {
                    reportDeliveryFailure(error, DeliveryResultCode.OTHER)
                    eventsSource.postValue(buildUnSuccessTransactionEvent(FailureReason.UNKNOWN))
                }
            }
        }
    }

    fun reportDeliveryFailure(error: Throwable, reason: DeliveryResultCode) {
        // ERROR_CODE is the HTTP status of a NetworkException, or -1 for any other error or a null
        // status.
        analytics.trackEvent(
            event = UiEvent.DELIVERY_FAILURE,
            params = mapOf(
                EventKey.REASON to reason,
                EventKey.ERROR_CODE to ((error as? NetworkException)?.statusCode ?: -1)
            )
        )
    }

    fun navigateToCancellation(isCancellable: Boolean, type: CancellationType) {
        // hasBoxBeenOpened takes isCancellable. autoFixUsed is read from the state at the moment
        // of posting, so it reflects any earlier updateLockResult calls.
        this.eventsSource.postValue(
            ToDeliveryCancellationNavAction(
                cancellationArgs = CancellationArgsUiModel(
                    hasBoxBeenOpened = isCancellable,
                    isRetrieval = isRetrieval,
                    type = type,
                    transactionId = transactionId,
                    openingMode = CancellationSource.KEYPAD,
                    autoFixUsed = uiState.value.autoFixUsed
                )
            )
        )
    }

    fun updateLockResult(result: LockDialogState) {
        // autoFixUsed only ever turns on. A result that is not an OpenLockUiEvent sets it to true,
        // and a later OpenLockUiEvent result keeps it true because of the OR.
        uiState.update {
            it.copy(
                dialogState = result,
                autoFixUsed = it.autoFixUsed || result !is OpenLockUiEvent
            )
        }
    }

    fun emitEvent(event: DialogEvent) {
        // The result of trySend is ignored. If the buffer is full, the event is not delivered and
        // no error is raised.
        eventChannel.trySend(event)
    }

    /**
     * The screen's buttons, by the code analytics knows them by: the back and bin buttons ask to
     * cancel, AUTOFIX_OPEN_WITH_CODE shows the keypad code, AUTOFIX_MENU opens the auto-fix sheet
     * and OK finishes the delivery (the location is kept for reuse first).
     */
    val effect: (DeliveryResultCode) -> Unit = { action ->
        when (action) {
            DeliveryResultCode.AUTOFIX_OPEN_WITH_CODE -> {
                analytics.trackEvent(UiEvent.SHOW_OPEN_CODE, emptyMap())
                // The open code is revealed here with lockCode at this moment, which is the latest
                // box's code after a successful reportTransactionError.
                uiState.update { it.copy(lockCodeState = Show(lockCode.orEmpty())) }
            }
            DeliveryResultCode.AUTOFIX_MENU -> emitEvent(OpenLockEvent.AutoFix)
            // CompleteOpenLockCoroutine receives this view model and runs on dispatcher in
            // viewModelScope, so the work stops if the scope is cleared.
            DeliveryResultCode.OK -> viewModelScope.launch(dispatcher) { CompleteOpenLockCoroutine(this@OpenLockViewModel)() }
            else -> emitEvent(ConfirmCancel(action))
        }
    }

    /** The box is closed with the parcel inside (the lock flow Completed): home opens with this delivery as the last one. */
    internal fun finish() {
        // The analytics event is tracked before navigation. The home args take the current time,
        // and a null locationCode becomes an empty string.
        analytics.trackEvent(UiEvent.DELIVERY_FINISH_SUCCESS, emptyMap())
        val args = deliveryCreatedArgs()
        navigate(OpenLockToHomeNavAction(LastDeliveryNavArgsUiModel(
            args.locationId, args.locationCode ?: "", args.address, System.currentTimeMillis(), true, args.addresseeName
        )))
    }

    /** The retry dialog's answer: another try at the same box. */
    fun retryOpenLock() = reportTransactionError(RecoveryAction.RETRY, false)

    /** A cancelled retrieval ends as a delivery does: cancelled, then the failure screen. */
    fun handleUnSuccessTransaction(transaction: UnSuccessTransaction) =
        requestDelivery(FailureReason.UNKNOWN, DeliveryResolution.UNDERSTOOD, transaction.hasBoxBeenOpened)

    /**
     * Reports the box's state and ends on the failure screen (BOX_EMPTY, to report the box
     * vandalized), the same for a delivery and a retrieval.
     */
    suspend fun reportBoxStatus(status: BoxStatus) {
        // No try/catch here: if reportIncidence throws, the exception reaches the caller and no
        // navigation is posted, unlike openLockScreen, which swallows its failures.
        lockRepository.reportIncidence(transactionId, status)
        eventsSource.postValue(buildUnSuccessTransactionEvent(FailureReason.BOX_EMPTY, action = DeliveryResolution.VANDALIZED))
    }
}
