/*
 * Backs the phone addressee screen. The typed number and the picked country live in a state flow,
 * and a collector started at construction revalidates the number whenever it changes. Screen
 * effects go out through a buffered channel fed by the overridden DeliveryViewModel hooks.
 * onDeliver normalises the number before handing it to startDelivery with the navigation
 * arguments.
 */
package com.gardato.pro.presentation.features.delivery.addressee.phone

import app.delivery.phone.DeliveryQuameNexState
import app.delivery.phone.DeliveryPhoneEffect
import quamenex.DismissPhoneEffect
import app.delivery.phone.NavigateToHandDeliveryPhone as HandDeliveryPhoneEffect
import app.delivery.phone.NavigateToOpenLock as OpenLockEffect
import quamenex.PhoneInvalidError
import quamenex.PhoneScreenState
import quamenex.PhoneTooShortError
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import delivery.DeliveryViewModel
import app.courier.CoroutineRunner
import helpers.DeepLinkHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.delivery2.TransactionRepository
import app.gardato.common.CompositeHandler as AnalyticsTracker
import validation.FlowStepError

@HiltViewModel
internal class DeliveryQuameNexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analytics: AnalyticsTracker,
    repository: TransactionRepository,
    private val router: CoroutineDispatcher,
    navigator: CoroutineRunner,
    private val deepLinkHelper: DeepLinkHelper
): DeliveryViewModel(repository, analytics, router) {
    /**
     * Read once at construction under the key "deliveryArgs"; if it is absent, creating the view
     * model throws.
     */
    private val navArgs = savedStateHandle.get<DeliveryNavArgsUiModel>("deliveryArgs")
        ?: throw IllegalArgumentException("Required value was null.")

    private val phoneUtil = PhoneNumberUtil.getInstance()

    private val mutableState =
        MutableStateFlow(
            DeliveryQuameNexState(
            address = navArgs.address,
            phoneError = null,
            phoneNumber = "",
            phoneReady = false,
            screenState = PhoneScreenState.AskingPhone)
        )

    internal val state = mutableState.asStateFlow()
    private val eventChannel = Channel<DeliveryPhoneEffect>(Channel.BUFFERED)
    internal val events = eventChannel.receiveAsFlow()

    /**
     * distinctUntilChanged stops the collector from reacting to its own phoneError writes or to
     * screen state changes. It therefore runs once per distinct number, starting with the empty
     * one, which yields no error.
     */
    init {
        viewModelScope.launch(router) {
            state.map { it.phoneNumber }.distinctUntilChanged().collect { phoneNumber ->
                mutableState.update { it.copy(phoneError = validatePhone(phoneNumber)) }
            }
        }
    }

    override
    fun setLoading(loading: Boolean) {
        val screenState = when(loading) {
            true -> PhoneScreenState.Loading
            false -> PhoneScreenState.AskingPhone
        }
            mutableState.update { currentState ->
                currentState.copy(screenState = screenState)
            }
    }

    override
    /**
     * dismiss and showGenericError both return the screen to AskingPhone and emit the same
     * DismissPhoneEffect. trySend never suspends and drops the effect if the buffer is full.
     */
    fun dismiss() {
        setLoading(false)
        eventChannel.trySend(DismissPhoneEffect)
    }

    override
    fun showGenericError() {
        setLoading(false)
        eventChannel.trySend(DismissPhoneEffect)
    }

    override
    /**
     * Both navigation overrides use trySend, so they never suspend. A created delivery maps to the
     * open-lock effect and an error to the hand-delivery phone effect.
     */
    suspend fun navigateToCreated(navArgs: DeliveryCreatedNavArgsUiModel) {
        eventChannel.trySend(OpenLockEffect(navArgs))
    }

    override
    suspend fun navigateToError(navArgs: UnSuccessTransactionNavArgsUiModel) {
        eventChannel.trySend(HandDeliveryPhoneEffect(navArgs))
    }

    fun onPhoneChanged(phoneNumber: String) {
        mutableState.update { it.copy(phoneNumber = phoneNumber) }
    }

    /** The picked country is the region of a number typed without its prefix. */
    fun onCountrySelected(country: CountryUiModel) {
        // The region is passed explicitly because inside the update lambda the state still holds
        // the old country. The phone collector would not rerun either, since the number is
        // unchanged.
        mutableState.update { it.copy(country = country, phoneError = validatePhone(it.phoneNumber, country.code)) }
    }

    /** Creates the delivery for the typed number (the name the parcel gave, if any). */
    fun onDeliver() {
        val phone = state.value.phoneNumber
        // With a country picked, the number is parsed against its code and formatted as E.164: a
        // plus sign, the calling code, then the national digits. With no country, or when parsing
        // fails, the typed text is sent unchanged.
        val number = state.value.country?.let { country ->
            runCatching { phoneUtil.format(phoneUtil.parse(phone, country.code), PhoneNumberUtil.PhoneNumberFormat.E164) }.getOrNull()
        } ?: phone
        startDelivery(navArgs, navArgs.recipientName.orEmpty(), number)
    }

    /**
     * The default region is read from the current state on each call. Empty input counts as no
     * error, so a blank field shows nothing.
     */
    fun validatePhone(phoneNumber: String, region: String? = state.value.country?.code): FlowStepError? {
        if (phoneNumber.isEmpty()) {
            return null
        }

        // Numbers shorter than nine digits report how many digits are missing
        if (phoneNumber.length < 9) {
            // Length counts every character, including spaces and a leading plus: "1234567" has
            // length 7 and yields PhoneTooShortError(2).
            return PhoneTooShortError(
                9 - phoneNumber.length
            )
        }

        return runCatching {
            // The picked country, else the device locale's country, is the default region for
            // numbers without a country code. Parse exceptions are caught and treated as invalid.
            val numberProto = phoneUtil.parse(phoneNumber, region ?: Locale.getDefault().country)
            phoneUtil.isValidNumber(numberProto)
        }.getOrDefault(false).let { if (it) null else PhoneInvalidError }
    }
}
