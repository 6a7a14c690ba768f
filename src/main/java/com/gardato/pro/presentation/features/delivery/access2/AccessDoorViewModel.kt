/*
 * Drives a screen that opens a location's delivery doors one after another through a Bluetooth
 * access device and reports each outcome. Construction needs "shippingData" in saved state, queues
 * a screen-state event and runs AccessDoorFlowStarter. selectDoor resolves the device by MAC
 * address, and openAccessDoor then syncs a login, marks the door opened, waits and asks for the
 * next door index through the event channel until the last door is done. Failures become a
 * rejected, network or Bluetooth dialog state and are reported to analytics and the error
 * reporter. UI state lives in one MutableStateFlow changed only through copy updates, and one-shot
 * events go through a buffered channel.
 */
package com.gardato.pro.presentation.features.delivery.access2

import app.bluetooth.mapper.CancelUrlResolver
import app.bluetooth.mapper.Access2Device
import app.bluetooth.mapper.Access2DeviceImpl

import app.transaction.IncidentUseCase

import app.ui.base.BaseViewModel

import app.lifecycle.ErrorReporter2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.sync2.SessionSyncer
import app.sync2.LoginParams

import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.delivery.models.TransactionRecipientUiModel

import scanning.DeviceLookup
import connection.ConnectionProvider
import app.access.observeAccessDeviceLambda
import app.access.AccessDoorFlowStarter
import app.access.scrollToCurrentIndexLambda

import app.gardato.common.ScreenHelpers

import logging.Logger

import analytics.EventKey
import analytics.UiEvent

import r8.AccessOpenFailure
import r8.Access2UiState
import r8.DeliveryAction
import r8.NavigateToOpenBox
import r8.DoorsLocationUiModel
import doors.ScreenStateEvent
import doors.AccessDoorEvent
import doors.SelectDoorIndex

import selection.AccessDoorParams

import retrofit2.HttpException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

class AccessDoorViewModel(
    incidentUseCase: IncidentUseCase,
    urlResolver: CancelUrlResolver,
    accessoriesDataSource: DeviceLookup,
    sessionDataRepository: SessionSyncer,
    dispatcher: CoroutineDispatcher,
    errorReporter: ErrorReporter2,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _state = MutableStateFlow(Access2UiState())
    /**
     * requireNotNull throws IllegalArgumentException during construction if the saved-state entry
     * is absent, so the screen cannot be built without it.
     */
    private val shippingData =
        requireNotNull(savedStateHandle.get<ShippingInfoUiModel>("shippingData"))
    val state = _state.asStateFlow()

    /**
     * BUFFERED capacity lets the event sent from init wait until a collector arrives;
     * receiveAsFlow hands each event to exactly one collector.
     */
    private val _events = Channel<AccessDoorEvent>(Channel.BUFFERED)
    val events: Flow<AccessDoorEvent> = _events.receiveAsFlow()

    // Jobs started while opening the door, cancelled when the view model is cleared
    private var jobs: List<Job> = emptyList()
    private val errorReporter = errorReporter
    val doorsRepository = incidentUseCase
    private val urlResolver = urlResolver
    private val sessionDataRepository = sessionDataRepository
    private val dispatcher = dispatcher
    private val accessoriesDataSource = accessoriesDataSource
    /**
     * sendLogin reads this, so fetchAccessDevice must run first; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var access2Device: Access2Device
    /**
     * Set after the first successful open and never cleared here; navigateToOpenBox passes a box
     * reference and location id only once this is true.
     */
    private var doorOpened = false


    init {
        sendEvent(ScreenStateEvent(true))
        // Runs on the injected dispatcher without waiting, so construction returns before the
        // starter finishes.
        viewModelScope.launch(dispatcher) { AccessDoorFlowStarter(this@AccessDoorViewModel)(this) }
    }

    private suspend fun fetchAccessDevice(access2MacAddress: String) {
        val holder = accessoriesDataSource.deviceFor(access2MacAddress)
        // The connection is built from the lookup result's primary entry, and the device wraps
        // both.
        access2Device = Access2DeviceImpl(
            holder,
            ConnectionProvider(holder.primary)
        )
    }

    /**
     * The observer job starts before the login so the device is watched while the login sync runs.
     * Any throwable from the login, the state updates or advancing to the next door ends in
     * handleOpenFailure.
     */
    private suspend fun openAccessDoor() {
        // Each open attempt adds an observer job. They are cancelled only in onCleared.
        jobs += viewModelScope.launch(dispatcher) { observeAccessDeviceLambda(this@AccessDoorViewModel) }
        analytics.trackEvent(UiEvent.ACCESS_OPEN_CONNECTED, emptyMap())
        try {
            analytics.trackEvent(UiEvent.ACCESS_OPEN_START_OPENING, emptyMap())
            sendLogin()
            setScreenState(DeliveryAction.DOOR_OPENED)
            doorOpened = true
            analytics.trackEvent(UiEvent.ACCESS_OPEN_SUCCESS, emptyMap())
            // Keeps the screen in DOOR_OPENED for two seconds before advancing.
            delay(2000L)
            advanceToNextDoor()
        } catch (e: Throwable) {
            handleOpenFailure(e)
        }
    }

    private fun handleOpenFailure(e: Throwable) {
        Logger.logError()

        // Launched separately and not awaited, so the dialog state below may be set before
        // scrolling finishes.
        scrollToCurrentIndex()

        // Branch order matters: a NetworkException with status 403 is REJECTED, one with status
        // 399 falls to the network branch, and anything not listed, such as a Bluetooth failure,
        // becomes BLUETOOTH_ERROR.
        when {
            e is NetworkException && e.statusCode >= 400 -> {
                analytics.trackEvent(
                    UiEvent.ACCESS_OPEN_REJECTED,
                    mapOf(EventKey.ERROR_CODE to e.statusCode)
                )
                setDialogState(AccessOpenFailure.REJECTED)
            }

            e is NetworkException || e is SocketTimeoutException ||
                    e is HttpException || e is UnknownHostException ||
                    e is ConnectException -> {
                reportError(e, UiEvent.ACCESS_OPEN_ERROR_HTTP)
                setDialogState(AccessOpenFailure.NETWORK_ERROR)
            }

            else -> {
                reportError(e, UiEvent.ACCESS_OPEN_ERROR_BLUETOOTH)
                setDialogState(AccessOpenFailure.BLUETOOTH_ERROR)
            }
        }

    }

    fun onRetry() {
        setDialogState(AccessOpenFailure.RETRYING)
    }

    /**
     * Throws IllegalArgumentException while no doors location has been set.
     */
    fun getDoorList() = requireNotNull(
        state.value.doorsLocationUiModel?.doors
    )

    fun startFlow() {
        viewModelScope.launch(dispatcher) {
            openAccessDoor()
        }
    }

    /**
     * The id is turned into text; navigateToOpenBox parses it back with toIntOrNull, so a
     * non-numeric id becomes null there.
     */
    fun getDoorsLocationId(): String = requireNotNull(state.value.doorsLocationUiModel?.id).toString()

    fun getRecipientPhone(): String {
        val info = shippingData.info
        // Only deliveries carry a recipient; a Retrieval throws IllegalArgumentException here,
        // which also stops sendLogin.
        require(info is TransactionInfo.Delivery)
        return when (val recipient = info.recipient) {
            is TransactionRecipientUiModel.Phone -> recipient.phone
            is TransactionRecipientUiModel.PhoneHash -> recipient.hash
        }
    }

    fun getSelectedDoor() =
        requireNotNull(state.value.selectedDoor)

    fun selectDoor(params: AccessDoorParams) {
        _state.update { it.copy(selectedDoor = params.door) }
        viewModelScope.launch(dispatcher) {
            fetchAccessDevice(params.mac)
            openAccessDoor()
        }
    }

    private fun reportError(e: Throwable, uiEvent: UiEvent) {
        // Delivery uses its tracking id and Retrieval its gardatoId; requireNotNull below throws
        // if the chosen value is null.
        val trackingId = when (val i = shippingData.info) {
            is TransactionInfo.Delivery -> i.trackingId
            is TransactionInfo.Retrieval -> i.gardatoId
        }
        // Missing values do not stop the report: they become "", Int.MIN_VALUE or, through
        // toString on null, the text "null", so no selected door gives DOOR_ID "null".
        val defaultAnalyticsParams = mapOf(
            EventKey.TRACKING_ID to requireNotNull(trackingId),
            EventKey.LOCATION_ID to ((shippingData.info as? TransactionInfo.Delivery)?.locationId
                ?: ""),
            EventKey.LOCATION_CODE to (state.value.doorsLocationUiModel?.locationCode ?: ""),
            EventKey.CARRIER_ID to (shippingData.carrierInfo?.id ?: Int.MIN_VALUE),
            EventKey.DOOR_ID to (state.value.selectedDoor?.id.toString()),
            EventKey.DELIVERY_ID to (analytics.params.values[EventKey.DELIVERY_ID] as? String).toString(),
            EventKey.MAC_ADDRESS to state.value.selectedDoor?.devices?.firstOrNull()?.macAddress.toString()
        )

        // Adding a pair to a map returns a new map, so the analytics and crash parameters stay
        // separate.
        val finalAnalyticsParams = defaultAnalyticsParams + (
                EventKey.EXCEPTION_NAME to e::class.java.simpleName)
        analytics.trackEvent(uiEvent, finalAnalyticsParams)

        val finalCrashlyticsParams = finalAnalyticsParams + (
                EventKey.EVENT_NAME to uiEvent.value
                )
        // The full parameter map becomes the message and the original exception is kept as the
        // cause.
        errorReporter.log(RuntimeException(finalCrashlyticsParams.toString(), e))

    }

    fun navigateToOpenBox() {
        // Before any door has opened, both values are null.
        val openBoxReference = if (!doorOpened) null else {
            state.value.doorsLocationUiModel?.locationCode
        }
        val doorsLocationId = if (!doorOpened) null else {
            getDoorsLocationId().toIntOrNull()
        }
        sendEvent(NavigateToOpenBox(openBoxReference, doorsLocationId))
    }

    private suspend fun sendLogin() {
        // Fails with IllegalArgumentException when the first device has no id, before the !! below
        // can throw; an empty device list throws NoSuchElementException from first.
        requireNotNull(getSelectedDoor().devices.first().id)
        val device = access2Device
        val deviceId = getSelectedDoor().devices.first().id!!
        val token = shippingData.info.accessToken
        val recipientPhone = getRecipientPhone()
        val info = shippingData.info
        require(info is TransactionInfo.Delivery)
        sessionDataRepository.sync(
            LoginParams(device, token, deviceId, recipientPhone, info.trackingId)
        )
    }

    private fun scrollToCurrentIndex() {
        viewModelScope.launch(dispatcher) {
            scrollToCurrentIndexLambda(this@AccessDoorViewModel)
        }
    }

    override fun onCleared() {
        jobs.forEach { it.cancel() }
        jobs = emptyList()
    }

    /**
     * With doors [A, B, C] and B selected, the index 1 becomes 2, which is below 3, so the next
     * door is requested. With C selected, 3 reaches the size and all doors are opened. A door
     * missing from the list gives indexOf -1, which points back to index 0.
     */
    private suspend fun advanceToNextDoor() {
        val nextIndex =
            getDoorList().indexOf(getSelectedDoor()) + 1
        if (nextIndex >= getDoorList().size) {
            setScreenState(DeliveryAction.ALL_DOORS_OPENED)
        } else {
            setScreenState(DeliveryAction.OPENING_NEXT_DOOR)
            // The short pause lets OPENING_NEXT_DOOR reach the state before the selection event is
            // sent.
            delay(100L)
            sendEvent(SelectDoorIndex(nextIndex))
        }
    }

    fun setDialogState(dialogState: ScreenHelpers) =
        _state.update { it.copy(dialogState = dialogState) }

    fun setDoorsLocation(doorsLocation: DoorsLocationUiModel) =
        _state.update { it.copy(doorsLocationUiModel = doorsLocation) }

    fun accessToken() = shippingData.info.accessToken

    fun closeAccessIssue() = setDialogState(AccessOpenFailure.Default)

    fun setScreenState(screen: DeliveryAction) =
        _state.update { it.copy(screenState = screen) }

    fun sendEvent(event: AccessDoorEvent) {
        // trySend does not suspend; if the buffer is full the event is not queued and the result
        // is ignored.
        _events.trySend(event)
    }

    fun setLoading(isLoading: Boolean) =
        _state.update { it.copy(isLoading = isLoading) }

    /** Loads the doors again, as the screen's start does (AccessDoorRefreshLambda). */
    suspend fun refreshDoors() = coroutineScope { AccessDoorFlowStarter(this@AccessDoorViewModel)(this) }

}
