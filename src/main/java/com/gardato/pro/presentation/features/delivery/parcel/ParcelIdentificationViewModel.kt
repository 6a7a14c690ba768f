/*
 * Keeps the scan screen's state and turns its events into analytics, state changes, background
 * work and one-off effects. The screen sends each user event to onAction. Scanned codes and
 * captured photos start coroutines on the injected dispatcher. Torch, permission and status
 * changes are copied into uiState, which the screen observes through uiStateFlow. Close and cancel
 * are sent through the effects channel.
 */
package com.gardato.pro.presentation.features.delivery.parcel

import androidx.lifecycle.viewModelScope
import analytics.DeliveryResultCode
import analytics.EventKey
import analytics.UiEvent
import app.callbacks2.CaptureResult
import app.callbacks2.CodeScanned
import app.callbacks2.PermissionDialogAction
import app.callbacks2.ScanEvent
import app.callbacks2.ScanIntent
import app.callbacks2.processCodeCoroutine
import app.callbacks2.trackDeliveryExperimentCoroutine
import app.callbacks2.uploadPhotoCoroutine
import app.callbacks2.ScanScreenState
import app.callbacks2.ScanSimpleIntent
import app.callbacks2.ScanUserAction
import app.callbacks2.ScannerState
import app.callbacks2.ToggleTorch
import app.locations.LocationUsersRepository as AvailabilityService
import app.delivery2.FlagLoader
import app.delivery2.TypeformService
import app.ui.base.BaseViewModel
import java.net.URI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ParcelIdentificationViewModel(
    internal val parcelRepository: TypeformService,
    private val coroutineContext: CoroutineDispatcher,
    internal val scanner: AvailabilityService,
    internal val featureFlags: FlagLoader
) :
    BaseViewModel() {

    /**
     * Holds the single current screen state; every change goes through update, so each change
     * builds a new copy from the latest value.
     */
    internal val uiState = MutableStateFlow(
        ScannerState()
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * A buffered channel lets trySend return without suspending. receiveAsFlow hands each effect
     * to only one collector, and only once.
     */
    internal val effects = Channel<ScanIntent>(Channel.BUFFERED)
    val effectsFlow = effects.receiveAsFlow()

    /**
     * Both arguments default to null, so a scanned code alone can be passed, as onAction does for
     * codes that are not six characters.
     */
    internal fun searchParcel(code: String? = null, image: URI? = null) {
        viewModelScope.launch(coroutineContext) {
            trackDeliveryExperimentCoroutine(code, image)
        }
    }

    fun onAction(action: ScanEvent) {

        // Shared empty parameter map for events that carry no extra data.
        val a = emptyMap<EventKey, Any?>()

        when (action) {
            is CodeScanned -> {
                analytics.trackEvent(UiEvent.SCAN_TRACKING, a)
                val code = action.code
                // Six-character codes are handled separately from tracking searches
                if (code.length == 6) {
                    viewModelScope.launch(coroutineContext) {
                        processCodeCoroutine(code)
                    }
                } else {
                    searchParcel(code)
                }
            }

            is CaptureResult -> {
                // A photo takes priority over an error. Each let block ends in a non-null value
                // (the launched Job, or Unit from update), so the later elvis branches run only
                // when the earlier field is null. With neither a photo nor an error, the capture
                // counts as cancelled.
                action.imageFile?.let { photo ->
                    analytics.trackEvent(
                        UiEvent.TAKE_PICTURE_RESULT,
                        mapOf(EventKey.RESULT to DeliveryResultCode.OK)
                    )
                    viewModelScope.launch(coroutineContext) {
                        uploadPhotoCoroutine(photo)
                    }
                } ?: action.error?.let { error ->
                    analytics.trackEvent(
                        UiEvent.TAKE_PICTURE_RESULT,
                        mapOf(EventKey.RESULT to DeliveryResultCode.ERROR, EventKey.MESSAGE to error.message)
                    )
                    // The failure message goes to analytics only; the screen just switches to the
                    // generic error status.
                    uiState.update { currentState ->
                        currentState.copy(
                            status = ScanScreenState.ErrorGeneric
                        )
                    }
                } ?: run {
                    analytics.trackEvent(
                        UiEvent.TAKE_PICTURE_RESULT,
                        mapOf(EventKey.RESULT to DeliveryResultCode.CANCELLED)
                    )
                }
            }

            is ToggleTorch -> {
                // Repeating the current torch state does nothing, so sending enabled=true twice
                // changes the state and tracks FLASH_ON only once.
                if (uiState.value.isTorchOn != action.enabled) {
                    uiState.update { currentState ->
                        currentState.copy(
                            isTorchOn = action.enabled
                        )
                    }

                    if (action.enabled) {
                        analytics.trackEvent(UiEvent.FLASH_ON, a)
                    } else {
                        analytics.trackEvent(UiEvent.FLASH_OFF, a)
                    }
                }
            }

            // Retry only records the two picture events and leaves the screen state untouched.
            ScanUserAction.retry -> {
                analytics.trackEvent(UiEvent.CLICKED_TAKE_PICTURE_SCAN_PACKAGE, a)
                analytics.trackEvent(UiEvent.TAKE_PICTURE, a)
            }

            ScanUserAction.resume -> {
                uiState.update { currentState ->
                    currentState.copy(
                        status = ScanScreenState.Initial
                    )
                }
            }

            ScanUserAction.close -> {
                effects.trySend(ScanSimpleIntent.close)
            }

            // Start records that camera permission was accepted; pause below shows the permanently
            // denied dialog instead.
            ScanUserAction.start -> {
                uiState.update { currentState ->
                    currentState.copy(
                        isCameraPermissionAccepted = true
                    )
                }
            }

            ScanUserAction.pause -> {
                uiState.update { currentState ->
                    currentState.copy(
                        dialogState = PermissionDialogAction.PermanentlyDeniedDialog
                    )
                }
            }

            // The dialog is dismissed in state before the cancel effect is sent. If the channel
            // buffer is full, trySend fails and the cancel is dropped without suspending.
            ScanUserAction.stop -> {
                uiState.update { currentState ->
                    currentState.copy(
                        dialogState = PermissionDialogAction.Dismiss
                    )
                }
                effects.trySend(ScanSimpleIntent.cancel)
            }

            else -> Unit

        }

    }
}
