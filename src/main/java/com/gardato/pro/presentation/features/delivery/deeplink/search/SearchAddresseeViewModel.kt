package com.gardato.pro.presentation.features.delivery.deeplink.search

import kotlinx.coroutines.CoroutineDispatcher as x_2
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
import com.google.i18n.phonenumbers.PhoneNumberUtil as PhoneNumberValidator
import state.LoadingItemContent

internal class SearchAddresseeViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: RetrievalRepository,
    private val carrierRepository: x_2
) : BaseViewModel() {
    /**
     * labelCode and transactionInfo are required arguments: requireNotNull throws while the view
     * model is built if either is missing. The other three may be absent and stay null.
     */
    private val labelCode: String = requireNotNull(savedStateHandle["labelCode"])
    private val location: LocationInfoUiModel? = savedStateHandle["location"]
    private val transactionInfo: TransactionInfo = requireNotNull(savedStateHandle["transactionInfo"])
    private val carrier: CarrierUiModel? = savedStateHandle["carrier"]
    private val multiRetrieval: MultiRetrievalUiModel? = savedStateHandle["multi_collection"]

    /**
     * Starts idle, with no error and no carrier. The address is null when no location argument was
     * passed.
     */
    private val mutableState = MutableStateFlow(
            LoadingItemContent(
                isLoading = false,
                error = false,
                carrier = null,
                location = location?.address,
                showAddressRevealed = false
            )
        )
    val state = mutableState.asStateFlow()

    /**
     * With a BUFFERED channel, events sent before anyone collects wait in the buffer.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<SearchAddresseeEvent>(Channel.BUFFERED)
    val effect = eventChannel.receiveAsFlow()

    private val phoneNumberValidator = PhoneNumberValidator.getInstance()
    private val transactionId: String = transactionInfo.callbackUrl
}
