/*
 * Runs the opening of one Bluetooth lock box for a plain delivery, a shipping delivery or a
 * retrieval. Screen state goes out through a StateFlow, and one-shot actions go through a buffered
 * channel. On creation it reads the navigation arguments, requires a MAC address and a box number,
 * builds the first UI state and starts a connection. Each attempt first drops pending jobs and any
 * BLE link, then cancels the previous connection job. It then launches a job that builds the
 * device, runs the lock command for the flow type, stores location keys and shows the box as
 * opened. Failures are sent to analytics and the crash reporter, then routed to an auto-fix sheet
 * or an error screen.
 */
package com.gardato.pro.presentation.features.delivery.lock1

import analytics.UiEvent as AnalyticsEvent
import analytics.EventKey as AnalyticsParam
import app.gardato.retrieval.FailureReason
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.delivery.models.BoxInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import delivery.DeliveryRepository
import app.dialog.AlertDialogState as DialogState
import app.gardato.retrieval.FailureReason as CancelReason
import incident.DeliveryTarget
import incident.Incident
import incident.RetrievalTarget
import incident.ShippingDeliveryTarget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import delivery.DeliveryUseCase as LocationUseCase
import app.model.Delivery as DeliveryLocationRequest
import app.model.Retrieval as RetrievalLocationRequest
import app.lock.state.LockCodeDigits
import app.io.chunks.Lock1Device
import lockdevice.Lock1DeviceImpl
import lockui.AutoFixEnabled
import lockui.AutoFixSheetVisibility
import lockui.Lock1Dialog
import lockui.Lock1Screen
import lockui.Lock1Sheet
import app.ui.navigation.LockAction
import lockui.NavigateToError
import lockui.NavigateToOpenCode
import app.ui.navigation.OpenLock1UiState
import lockusecase.GetLock1DeviceUseCase
import lockusecase.LockCommandUseCase
import logging.LogTree
import app.util.toCancelReasonCode as toAnalyticsValue
import message.InfoMessage
import reporting.CrashReport
import reporting.CrashReporter
import retrofit2.HttpException
import app.screen.ScreenState
import sheet.SheetContent
import transaction.TransactionTarget
import transactions.deliveryIdOrNull
import usecase.FinishTransactionUseCase
import usecase.TransactionUseCase
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Several dependencies share a type: two LockCommandUseCase, three TransactionUseCase and two
 * LocationUseCase. The caller must pass each one in its right slot, because the compiler cannot
 * tell them apart.
 */
internal class OpenLock1ViewModel(
    private val getLock1DeviceUseCase: GetLock1DeviceUseCase,
    private val primaryLockUseCase: LockCommandUseCase,
    private val deliveryRepository: DeliveryRepository,
    private val secondaryLockUseCase: LockCommandUseCase,
    private val deliveryUseCase: TransactionUseCase,
    private val retrievalUseCase: TransactionUseCase,
    private val finishTransactionUseCase: FinishTransactionUseCase,
    private val locationUseCase: LocationUseCase,
    private val shippingUseCase: TransactionUseCase,
    private val saveLocationUseCase: LocationUseCase,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    private val crashReporter: CrashReporter,
    private val appVersion: String,
    private val deviceName: String
) : BaseViewModel() {

    /**
     * Holds the job launched by startConnection, so that restartConnection and onCancelDelivery
     * can cancel it and wait for it before anything else runs.
     */
    private var connectionJob: Job? = null
    private var autoFixLaunched: Boolean = false
    /**
     * Assigned only in connectLock1Device. Reading it earlier throws, which is why disconnectBle
     * checks isConnected first; that flag is only set after this field is assigned.
     */
    private lateinit var lock1Device: Lock1Device
    private var lockCounter: Int = 0

    /**
     * Required at creation. The transaction id, access token, location data and box info are all
     * read from it.
     */
    private val deliveryCreatedNavArgsUiModel: DeliveryCreatedNavArgsUiModel
    /**
     * Taken from the box's BLE info. It is used both to build the peripheral and as the LOCK_MAC
     * error parameter.
     */
    private var mac: String
    /**
     * Set to true in init. When false, a failure after the handshake shows no auto-fix sheet at
     * all.
     */
    private var isAutoFixConfirmEnabled: Boolean

    private val _uiState: MutableStateFlow<OpenLock1UiState>
    val uiState: StateFlow<OpenLock1UiState>

    /**
     * Because the channel is buffered, sendAction's trySend never suspends, and actions sent
     * before the UI collects are kept. receiveAsFlow hands each action to only one collector.
     */
    private val navigationChannel: Channel<LockAction>
    val flowOfNavigation: Flow<LockAction>

    /**
     * Each job here is cancelled and joined by cancelPendingJobs, and the list is then reset to
     * empty.
     */
    private var pendingJobs: List<Job>
    private var isScanning: Boolean
    /**
     * Chooses between the AUTO_FIX and AUTO_FIX_LOCKED sheets in handleLockError.
     */
    private val isLocked: AtomicBoolean
    /**
     * Decides in handleLockError whether a failure offers the auto-fix sheet (true) or navigates
     * to the connection error (false).
     */
    private val isHandshakeDone: AtomicBoolean
    private var boxInfo: BoxInfoUiModel?
    private val isConnected: AtomicBoolean

    /**
     * The order matters here. getTransactionId reads deliveryCreatedNavArgsUiModel, so that field
     * is assigned before _uiState is built. The connection is launched last, so every field is set
     * before the coroutine can run on the dispatcher.
     */
    init {
        deliveryCreatedNavArgsUiModel =
            requireNotNull(savedStateHandle.get<DeliveryCreatedNavArgsUiModel>("deliveryCreatedArgs"))
        val transactionInfoUiModel = deliveryCreatedNavArgsUiModel.transactionInfoUiModel
        // requireNotNull throws IllegalArgumentException if the box info, its BLE info or its MAC
        // is missing, so the ViewModel cannot exist without a MAC.
        mac = requireNotNull(transactionInfoUiModel.boxInfo?.bleInfo?.macAddress)
        isAutoFixConfirmEnabled = true
        val boxNumber = requireNotNull(transactionInfoUiModel.boxInfo?.number)
        // Read from the shipping info, not the transaction model. If shipping info is absent, the
        // result is false.
        val isRetrieval = deliveryCreatedNavArgsUiModel.shippingInfoUiModel?.info is TransactionInfo.Retrieval
        _uiState = MutableStateFlow(
            OpenLock1UiState(
                userName = deliveryCreatedNavArgsUiModel.addresseeName,
                isRetrieval = isRetrieval,
                lockNumber = boxNumber,
                transactionId = getTransactionId()
            )
        )
        uiState = _uiState.asStateFlow()
        navigationChannel = Channel(Channel.BUFFERED)
        flowOfNavigation = navigationChannel.receiveAsFlow()
        pendingJobs = emptyList()
        isScanning = true
        isLocked = AtomicBoolean(false)
        isHandshakeDone = AtomicBoolean(false)
        boxInfo = transactionInfoUiModel.boxInfo
        isConnected = AtomicBoolean(false)
        viewModelScope.launch(dispatcher) {
            restartConnection()
        }
    }

    /**
     * Picks the target from the shipping info. A Retrieval gives RetrievalTarget; any other
     * non-null info gives ShippingDeliveryTarget; null gives DeliveryTarget. The middle branch
     * casts the transaction model to Shipping.Delivery, and the cast throws ClassCastException for
     * any other model.
     */
    private fun buildTransactionTarget(): TransactionTarget {
        val shippingInfo = deliveryCreatedNavArgsUiModel.shippingInfoUiModel
        if (shippingInfo?.info is TransactionInfo.Retrieval) {
            return RetrievalTarget(shippingInfo!!.info.accessToken, getTransactionId(), false)
        }
        val info = shippingInfo?.info
        if (info != null) {
            val delivery = deliveryCreatedNavArgsUiModel.transactionInfoUiModel as TransactionInfoUiModel.Shipping.Delivery
            return ShippingDeliveryTarget(info.accessToken, delivery.deliveryId, getTransactionId(), false)
        }
        return DeliveryTarget(getTransactionId(), false)
    }

    /**
     * Tears down first, then starts again. Because startConnection joins its job, this call
     * suspends until the new attempt ends.
     */
    private suspend fun restartConnection() {
        cancelPendingJobs()
        cancelConnectionJob()
        startConnection()
    }

    /**
     * Wraps the peripheral for the stored MAC, using the factory's client, scope and config.
     */
    private suspend fun connectLock1Device() {
        val factory = getLock1DeviceUseCase.factory
        lock1Device = Lock1DeviceImpl(factory.client.peripheral(mac), factory.scope, factory.config)
    }

    /**
     * Network-type exceptions are logged under the HTTP event and everything else under the
     * Bluetooth event. For example, SocketTimeoutException gives OPEN_LOCK_COURIERS_ERROR_HTTP,
     * while IllegalStateException gives OPEN_LOCK_COURIERS_ERROR_BLUETOOTH. The sheet content is
     * set before the visibility action is sent.
     */
    private suspend fun handleLockError(error: Throwable) {
        LogTree.error()
        cancelConnectionJob()
        if (error is NetworkException || error is SocketTimeoutException || error is HttpException ||
            error is UnknownHostException || error is ConnectException
        ) {
            logError(error, AnalyticsEvent.OPEN_LOCK_COURIERS_ERROR_HTTP)
        } else {
            logError(error, AnalyticsEvent.OPEN_LOCK_COURIERS_ERROR_BLUETOOTH)
        }
        if (isHandshakeDone.get()) {
            if (isAutoFixConfirmEnabled) {
                if (!isLocked.get()) {
                    updateSheet(Lock1Sheet.AUTO_FIX)
                } else {
                    updateSheet(Lock1Sheet.AUTO_FIX_LOCKED)
                }
                sendAction(AutoFixSheetVisibility(true))
            }
        } else {
            sendAction(NavigateToError.CONNECTION)
        }
    }

    /**
     * Writes four keys, with the timestamp as epoch milliseconds in text. getLocationCode may
     * query the repository. Any failure is only logged, so startConnection still goes on to show
     * OPENED.
     */
    private suspend fun saveLocation() {
        try {
            val useCase = saveLocationUseCase
            val locationId = deliveryCreatedNavArgsUiModel.locationId.toString()
            val locationCode = getLocationCode()
            val address = deliveryCreatedNavArgsUiModel.address
            val timestamp = System.currentTimeMillis()
            useCase.repository.customKeys.setKeys(
                "LOCATION_ID_KEY" to locationId,
                "LOCATION_CODE_KEY" to locationCode,
                "ADDRESS_KEY" to address,
                "TIMESTAMP_KEY" to timestamp.toString()
            )
        } catch (e: Throwable) {
            LogTree.error()
        }
    }

    private fun sendStatus(status: Boolean) {
        _uiState.update { it.copy(isLoading = status) }
    }

    fun updateScreen(screenState: ScreenState) {
        _uiState.update { it.copy(screenState = screenState) }
    }

    fun sendAction(action: LockAction) {
        navigationChannel.trySend(action)
    }

    fun onAutoFixOption(canAutofix: Boolean) {
        analytics.trackEvent(AnalyticsEvent.CLICKED_AUTO_FIX_OPTION, emptyMap())
        sendAction(AutoFixEnabled(canAutofix))
    }

    /**
     * Sets the screen and the digits in one update, so collectors never see one change without the
     * other.
     */
    fun onLockCodeDigits(value: Int) {
        _uiState.update { it.copy(screenState = Lock1Screen.LOCK_CODE, lockCodeDigits = LockCodeDigits(value)) }
    }

    /**
     * Records the reason, then disconnects and stops the connection work. It does not change the
     * UI state or navigate.
     */
    fun onCancelDelivery(reason: CancelReason) {
        analytics.trackEvent(
            AnalyticsEvent.DELIVERY_CANCEL_CONFIRM,
            mapOf(AnalyticsParam.REASON to reason.toAnalyticsValue())
        )
        viewModelScope.launch(dispatcher) {
            cancelPendingJobs()
            cancelConnectionJob()
        }
    }

    /**
     * The BLE link is dropped before jobs are cancelled. runCatching swallows any exception from
     * the loop, including cancellation of the caller, and the list is cleared either way.
     */
    suspend fun cancelPendingJobs() {
        disconnectBle()
        runCatching {
            for (job in pendingJobs) {
                job.cancelAndJoin()
            }
        }
        pendingJobs = emptyList()
    }

    /**
     * With no job stored, this returns a success holding null.
     */
    suspend fun cancelConnectionJob(): Result<Unit?> = runCatching {
        connectionJob?.cancelAndJoin()
    }

    /**
     * A missing location code is sent as an empty string. The delivery id comes from the values
     * already stored in the analytics params, read as a String.
     */
    fun buildErrorParams(): Map<AnalyticsParam, Any?> {
        val args = deliveryCreatedNavArgsUiModel
        return mapOf(
            AnalyticsParam.TRANSACTION_ID to getTransactionId(),
            AnalyticsParam.LOCATION_ID to args.locationId,
            AnalyticsParam.LOCATION_CODE to (args.locationCode ?: ""),
            AnalyticsParam.LOCK_MAC to mac,
            AnalyticsParam.DELIVERY_ID to
                (analytics.params.values[AnalyticsParam.DELIVERY_ID] as? String).toString(),
            AnalyticsParam.DOOR_ID to "null"
        )
    }

    /**
     * Launches the attempt, stores it in connectionJob and joins it. runCatching absorbs
     * exceptions raised while joining. Failures inside the job go to handleLockError, and the
     * finally block clears loading on both paths. isConnected is set before the lock command runs,
     * so a later disconnect still happens if the command fails.
     */
    suspend fun startConnection() {
        runCatching {
            viewModelScope.launch(dispatcher) {
                sendStatus(true)
                try {
                    connectLock1Device()
                    isConnected.set(true)
                    // The device is built, then opened with the command the backend issues for
                    // the box (a partner's with its token); the screen shows the box open once the
                    // backend has the lock's answer. The opened box's location is kept for reuse.
                    val lockUseCase = if (isShippingFlow()) secondaryLockUseCase else primaryLockUseCase
                    lockUseCase(lock1Device, getTransactionId(), deliveryCreatedNavArgsUiModel.shippingInfoUiModel?.info?.accessToken)
                    saveLocation()
                    updateScreen(Lock1Screen.OPENED)
                } catch (e: Throwable) {
                    handleLockError(e)
                } finally {
                    sendStatus(false)
                }
            }.also { connectionJob = it }.join()
        }
    }

    fun onCancelClick() {
        updateDialog(Lock1Dialog.CANCEL_DELIVERY)
    }

    fun hideAutoFixSheet() {
        sendAction(AutoFixSheetVisibility(false))
    }

    /**
     * Uses the code from the arguments when present. Otherwise, for shipping models, it asks the
     * repository with a Delivery request (token and tracking id) or a Retrieval request (token and
     * gardato id). shippingInfo!! throws if shipping info is absent.
     */
    suspend fun getLocationCode(): String {
        val args = deliveryCreatedNavArgsUiModel
        val locationCode = args.locationCode
        if (locationCode != null) {
            return locationCode
        }
        val model = args.transactionInfoUiModel
        if (model !is TransactionInfoUiModel.Shipping) {
            return args.locationCode!!
        }
        val shippingInfo = args.shippingInfoUiModel
        val request: Any = when (model) {
            is TransactionInfoUiModel.Shipping.Delivery ->
                DeliveryLocationRequest(shippingInfo!!.info.accessToken, model.trackingId)
            is TransactionInfoUiModel.Shipping.Retrieval ->
                RetrievalLocationRequest(shippingInfo!!.info.accessToken, model.gardatoId)
        }
        // For example, a returned "123" becomes "12300", while "1234" or "12345" is returned as
        // is.
        val code = locationUseCase.repository.getLocationInfo(request).locationCode
        // Three-digit codes are padded to five digits
        return if (code.length == 3) code + "00" else code
    }

    /**
     * Plain deliveries use transactionId, and both shipping models use gardatoId. requireNotNull
     * throws if the chosen id is null.
     */
    fun getTransactionId(): String {
        val transactionId = when (val model = deliveryCreatedNavArgsUiModel.transactionInfoUiModel) {
            is TransactionInfoUiModel.Delivery -> model.transactionId
            is TransactionInfoUiModel.Shipping.Delivery -> model.gardatoId
            is TransactionInfoUiModel.Shipping.Retrieval -> model.gardatoId
        }
        return requireNotNull(transactionId)
    }

    /**
     * A true result selects secondaryLockUseCase in startConnection; a false result selects
     * primaryLockUseCase.
     */
    fun isShippingFlow(): Boolean =
        when (deliveryCreatedNavArgsUiModel.transactionInfoUiModel) {
            is TransactionInfoUiModel.Delivery -> false
            is TransactionInfoUiModel.Shipping.Delivery,
            is TransactionInfoUiModel.Shipping.Retrieval -> true
        }

    fun trackDeliveryFailure(throwable: Throwable, reason: FailureReason) {
        val networkException = throwable as? NetworkException
        // For example, a NetworkException with status 404 reports 404, while any other throwable
        // reports -1.
        val errorCode = if (networkException != null) networkException.statusCode else -1
        analytics.trackEvent(
            AnalyticsEvent.DELIVERY_FAILURE,
            mapOf(
                AnalyticsParam.REASON to reason,
                AnalyticsParam.ERROR_CODE to errorCode
            )
        )
    }

    /**
     * Analytics and the crash report get the same parameters, and the crash report also gets the
     * event name.
     */
    fun logError(throwable: Throwable, event: AnalyticsEvent) {
        val params = buildErrorParams() + mapOf(AnalyticsParam.EXCEPTION_NAME to throwable.javaClass.simpleName)
        analytics.trackEvent(event, params)
        val reportParams = params + mapOf(AnalyticsParam.EVENT_NAME to event.value)
        crashReporter.report(CrashReport(throwable, reportParams))
    }

    /**
     * A missing open code or delivery id is sent as an empty string. The access token is null when
     * there is no shipping info.
     */
    fun showOpenCode() {
        val transactionId = getTransactionId()
        val args = deliveryCreatedNavArgsUiModel
        val isShipping = args.transactionInfoUiModel is TransactionInfoUiModel.Shipping
        val accessToken = args.shippingInfoUiModel?.info?.accessToken
        val transactionInfo = args.transactionInfoUiModel
        val openCode = transactionInfo.boxInfo?.openCode ?: ""
        val deliveryId = transactionInfo.deliveryIdOrNull() ?: ""
        val locationId = args.locationId.toString()
        sendAction(NavigateToOpenCode(transactionId, accessToken, openCode, locationId, deliveryId, isShipping))
    }

    fun retryOpenLock() {
        viewModelScope.launch(dispatcher) {
            restartConnection()
        }
    }

    // Disconnects the lock only when a connection is established
    suspend fun disconnectBle() {
        // isConnected is cleared only after a successful disconnect, so a failed attempt leaves it
        // true and the next call tries again. Failures are logged as warnings only.
        try {
            if (!isConnected.get()) {
                return
            }
            lock1Device.disconnect()
            isConnected.set(false)
        } catch (e: Throwable) {
            LogTree.warn()
        }
    }

    /**
     * Stores the location keys again through saveLocation.
     */
    fun onIncidentReported(incident: Incident) {
        viewModelScope.launch(dispatcher) {
            saveLocation()
        }
    }

    fun showMessage(message: InfoMessage) {
        _uiState.update { it.copy(message = message) }
    }

    fun updateDialog(dialogState: DialogState) {
        _uiState.update { it.copy(dialogState = dialogState) }
    }

    fun updateSheet(sheetContent: SheetContent) {
        _uiState.update { it.copy(sheetState = sheetContent) }
    }
}
