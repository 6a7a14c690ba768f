/*
 * Checks a recipient phone number and, when it is valid, starts the delivery lookup in a
 * coroutine, then routes to a lock-opening screen or a failure screen depending on the outcome.
 * Arguments are read from SavedStateHandle at construction. stateFlow holds the screen state,
 * which is exposed read-only as state, and onSubmit sets its error flag.
 * handleTransactionCreatedOutcome receives the lookup's Result2 and builds navigation arguments
 * from the saved location, carrier and multi-collection data.
 */
package com.gardato.pro.presentation.features.delivery.deeplink.search

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.LocationInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import app.transaction.TransactionManager as RetrievalRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import com.google.i18n.phonenumbers.PhoneNumberUtil
import state.LoadingItemContent
import androidx.lifecycle.viewModelScope
import app.delivery.locationflow.OpenLock
import app.delivery.locationflow.OpenLock1
import app.delivery.locationflow.ToUnSuccessTransaction
import app.delivery.navigation.runSearchAddresseeLookup
import app.delivery.ui2.DeliveryUiUtils
import app.gardato.retrieval.Failure
import app.gardato.retrieval.Result2
import app.gardato.retrieval.SuccessResult
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.google.i18n.phonenumbers.NumberParseException
import kotlinx.coroutines.launch
import mapper.AddresseeMapper
import java.util.Locale

class SearchAddresseeViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: RetrievalRepository,
    private val carrierRepository: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException when the key is absent, so construction fails
     * without a label code; the same holds for transactionInfo.
     */
    internal val labelCode: String = requireNotNull(savedStateHandle["labelCode"])
    internal val location: LocationInfoUiModel? = savedStateHandle["location"]
    internal val transactionInfo: TransactionInfo = requireNotNull(savedStateHandle["transactionInfo"])
    private val carrier: CarrierUiModel? = savedStateHandle["carrier"]
    private val multiRetrieval: MultiRetrievalUiModel? = savedStateHandle["multi_collection"]

    /**
     * Starts idle and error-free, taking only the address from the optional location.
     */
    internal val stateFlow = MutableStateFlow(
            LoadingItemContent(
                isLoading = false,
                isError = false,
                carrier = null,
                location = location?.address,
                showAddressRevealed = false
            )
        )
    val state = stateFlow.asStateFlow()

    /**
     * BUFFERED lets events queue while no collector is active, and receiveAsFlow hands each event
     * to a single collector.
     */
    private val eventChannel = Channel<SearchAddresseeEvent>(Channel.BUFFERED)
    val effect = eventChannel.receiveAsFlow()

    private val phoneNumberValidator = PhoneNumberUtil.getInstance()
    internal val transactionId: String? = transactionInfo.callbackUrl

    /**
     * Creates the delivery for the recipient with this phone at the location. A phone that does
     * not parse as a valid number is an error, and nothing is sent.
     */
    fun onSubmit(phone: String) {
        // Only a Delivery can be submitted; for a Retrieval the call returns with no state change.
        val delivery = transactionInfo as? TransactionInfo.Delivery ?: return
        val valid = try {
            // The device locale's country is the default region, so a number without a leading
            // plus is read as a national number of that country; a parse failure counts as
            // invalid.
            phoneNumberValidator.isValidNumber(phoneNumberValidator.parse(phone, Locale.getDefault().country))
        } catch (e: NumberParseException) {
            false
        }
        if (!valid) {
            // Only isError changes; every other state field keeps its value.
            stateFlow.value = stateFlow.value.copy(isError = true)
            return
        }
        // The lookup runs on the carrierRepository dispatcher inside viewModelScope, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch(carrierRepository) {
            runSearchAddresseeLookup(this@SearchAddresseeViewModel, delivery, phone, System.currentTimeMillis())
        }
    }

    /** A created delivery goes on to its box's opening; a failure to the failure screen. */
    internal fun handleTransactionCreatedOutcome(result: Result2) {
        val shippingInfo = ShippingInfoUiModel(transactionInfo, carrier, multiRetrieval)
        when (result) {
            is SuccessResult -> {
                // toIntOrNull turns "12" into 12, while a missing or non-numeric id such as "12a"
                // becomes 0.
                val args = DeliveryCreatedNavArgsUiModel(location?.id?.toIntOrNull() ?: 0, location?.code, labelCode,
                    location?.address.orEmpty(), "", AddresseeMapper.toUiModel(result.transactionInfo), shippingInfo, location?.largeId)
                // OpenLock1 is chosen only when bleInfo reports isBle true; a null boxInfo or
                // bleInfo falls back to OpenLock.
                navigate(if (args.transactionInfoUiModel.boxInfo?.bleInfo?.isBle == true) OpenLock1(args, 0) else OpenLock(args, 0))
            }
            is Failure -> navigate(ToUnSuccessTransaction(DeliveryUiUtils.createUnsuccessNavArgs(result.reason, shippingInfo)))
        }
    }
}
