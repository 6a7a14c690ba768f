/*
 * Drives the carrier step, either during sign-up or when editing a carrier. onAction turns each
 * screen action into a new copy of one state object, held in a state flow and exposed read-only,
 * while leaving the screen goes out as NavigateBack events through a buffered channel. Typed names
 * are matched against the carrier list the fragment loads, building display models with logo,
 * background color and a contrast flag; choosing a carrier stores its domain model. Adding a
 * carrier and confirming run in the view model's scope, raise the loading flag around the
 * repository call and send NavigateBack only when that call succeeds.
 */
package com.gardato.pro.presentation.features.auth.carrier

import analytics.UiEvent
import android.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.courier.model.CarrierDomainModel
import carrierdata.AddCarrierForm as AddCarrierGate
import carrierdata.CarrierRepository
import app.account.SetupAccountRepository as CarrierSignUp
import carrierui.AddNewCarrier
import carrierui.BackPressed
import app.carrier2.CarrierAction
import app.carrier2.CarrierDefaults
import carrierui.CarrierListEmpty
import app.carrier2.CarrierListState
import carrierui.CarrierSelectedState
import app.carrier2.CarrierUiModel as CarrierUiModel2
import carrierui.CloseClick
import carrierui.ConfirmCarrier
import carrierui.DismissInfoDialog
import carrierui.NavigateBack
import app.carrier2.SelectCarrier
import app.carrier2.SignUpTaldeVelUiState
import app.carrier2.TypeCarrierName
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.session.flow.UpdateProfileUseCase as SignUpTracker
import taldevel.FetchCarrierDetailsLambda
import androidx.core.graphics.ColorUtils.calculateLuminance
import android.webkit.URLUtil

class SignUpTaldeVelViewModel(
    private val savedStateHandle: SavedStateHandle,
    val repository: CarrierRepository,
    private val carrierRepository: CarrierSignUp,
    internal val tracker: SignUpTracker,
    private val countryRepository: AddCarrierGate,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Read from saved state on every access; a missing key counts as not editing.
     */
    private val isEditing
        get() = savedStateHandle.get<Boolean>("isEditing") ?: false

    /**
     * The initial state takes isEditing once, at construction.
     */
    private val uiState =
        MutableStateFlow(
            SignUpTaldeVelUiState(
                isEditing = isEditing,
            ),
        )
    val readOnlyUiState = uiState.asStateFlow()

    /**
     * Buffered so that trySend from the non-suspending branches normally succeeds; receiveAsFlow
     * hands each event to a single collector.
     */
    private val eventChannel = Channel<NavigateBack>(Channel.BUFFERED)
    val events2 = eventChannel.receiveAsFlow()

    /**
     * Filled by the fragment; while it is still empty, any search of three or more characters
     * yields CarrierListEmpty.
     */
    var carriers = listOf<CarrierDomainModel>()
    /**
     * Set by SelectCarrier and passed to signUp; it is null when the chosen id is not in carriers.
     */
    internal var selectedCarrier: CarrierDomainModel? = null

    fun onAction(action: CarrierAction) {
        when (action) {
            is BackPressed -> if (isEditing) {
                // While editing, back leaves at once; otherwise the exit confirmation dialog is
                // shown first.
                eventChannel.trySend(NavigateBack)
            } else {
                setExitConfirmationVisible(true)
            }

            is DismissInfoDialog -> setInfoDialogVisible(false)
            is CloseClick -> eventChannel.trySend(NavigateBack)
            is AddNewCarrier ->
                viewModelScope.launch(dispatcher) {
                    // If addCarrier throws, loading is cleared and no NavigateBack is sent.
                    setLoading(true)
                    try {
                        countryRepository.addCarrier(getSetupAccountInfo(), uiState.value.nameCarrier)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine still stops instead of being
                        // treated as a failed add.
                        throw e
                    } catch (e: Exception) {
                        setLoading(false)
                        return@launch
                    }
                    setLoading(false)
                    eventChannel.send(NavigateBack)
                }

            is SelectCarrier -> {
                // Matched by id against the loaded list; if nothing matches, the name becomes
                // empty and finishing is enabled as well.
                selectedCarrier = carriers.firstOrNull { it.id == action.carrier.id }
                uiState.value =
                    uiState.value.copy(
                        nameCarrier = selectedCarrier?.name ?: "",
                        carrierMatch = CarrierSelectedState,
                        isErrorQuery = false,
                        enableFinish = true,
                    )
            }

            is TypeCarrierName -> {
                when {
                    // Under three characters no search runs and finishing is off; the error flag
                    // is set only for non-empty input, so "ab" shows an error and "" does not.
                    action.name.length < 3 ->
                        uiState.value =
                            uiState.value.copy(
                                nameCarrier = action.name,
                                carrierMatch = CarrierDefaults,
                                isErrorQuery = action.name.isNotEmpty(),
                                enableFinish = false,
                            )

                    else -> {
                        val filteredCarriers =
                            carriers.filter {
                                // Case-insensitive substring match on the trimmed query; the
                                // length check above counts spaces, so "  d" passes it and
                                // searches for "d".
                                it.name.lowercase().contains(action.name.lowercase().trim())
                            }
                        val carrierState =
                            if (filteredCarriers.isEmpty()) {
                                CarrierListEmpty
                            } else {
                                // Each match becomes a display model; among its images of type
                                // "logo", valid URLs sort before others, and minByOrNull keeps the
                                // first with the lowest key or gives null when there is no logo.
                                CarrierListState(
                                    filteredCarriers.map { carrier ->
                                        val logo =
                                            carrier.images
                                                .filter { it.type == "logo" }
                                                .minByOrNull { image ->
                                                    if (URLUtil.isValidUrl(image.image)) 0 else 1
                                                }
                                        val logoUrl = logo?.image
                                        // Color.parseColor throws IllegalArgumentException on a
                                        // string it can't parse, and nothing here catches it.
                                        val backgroundColor = logo?.backgroundColor?.let { Color.parseColor(it) }
                                        // Contrast ratio of the logo background against white, compared with 4.5
                                        val isDarkText =
                                            logo?.backgroundColor?.let {
                                                // White has luminance 1, so the ratio is 1.05 / (L +
                                                // 0.05): black (L = 0) gives 21 and yields true,
                                                // while any L above about 0.183 drops below 4.5 and
                                                // yields false; without a background color the flag
                                                // is null.
                                                val backgroundLuminance = calculateLuminance(Color.parseColor(it))
                                                val whiteLuminance = calculateLuminance(Color.parseColor("#FFFFFF"))
                                                (maxOf(backgroundLuminance, whiteLuminance) + 0.05) /
                                                    (minOf(backgroundLuminance, whiteLuminance) + 0.05) >= 4.5
                                            }
                                        CarrierUiModel2(
                                            id = carrier.id,
                                            name = carrier.name,
                                            image = logoUrl,
                                            isDarkBackgroundColor = isDarkText,
                                            backgroundColor = backgroundColor,
                                        )
                                    },
                                )
                            }
                        uiState.value =
                            uiState.value.copy(
                                nameCarrier = action.name,
                                carrierMatch = carrierState,
                                isErrorQuery = false,
                                enableFinish = false,
                            )
                    }
                }
            }

            is ConfirmCarrier -> {
                // Tracked on every confirm tap, before the outcome is known.
                analytics.trackEvent(UiEvent.CONFIRM_CARRIER, emptyMap())
                viewModelScope.launch(dispatcher) {
                    setLoading(true)
                    // Editing updates only email and carrier (users/me); otherwise the full sign-up is sent.
                    try {
                        if (isEditing) {
                            // This success event is tracked before the update runs, so it is
                            // recorded even when the update then fails.
                            analytics.trackEvent(UiEvent.COURIER_CHANGE_CARRIER_SUCCESS, emptyMap())
                            FetchCarrierDetailsLambda(this@SignUpTaldeVelViewModel)()
                        } else carrierRepository.signUp(getSetupAccountInfo(), selectedCarrier)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        setLoading(false)
                        return@launch
                    }
                    setLoading(false)
                    // Reached only when the call returned normally; send suspends if the buffer is
                    // full.
                    eventChannel.send(NavigateBack)
                }
            }
        }
    }

    private fun setExitConfirmationVisible(isVisible: Boolean) {
        uiState.value =
            uiState.value.copy(
                showDialogConfirmationExit = isVisible,
            )
    }

    private fun setInfoDialogVisible(isVisible: Boolean) {
        uiState.value =
            uiState.value.copy(
                showDialogConfirmationExit = isVisible,
            )
    }

    /**
     * Switches the full-screen loader; confirm and add set it before their call and clear it on
     * both success and failure.
     */
    internal fun setLoading(isLoading: Boolean) {
        uiState.value =
            uiState.value.copy(
                showFullLoading = isLoading,
            )
    }

    /**
     * Throws IllegalArgumentException when the saved state has no account info; both callers call
     * it inside their try, so that failure just clears the loader.
     */
    internal fun getSetupAccountInfo(): SetupAccountInfoModel =
        requireNotNull(savedStateHandle.get<SetupAccountInfoModel>("setupAccountInfoModel"))
}
