/*
 * Backs the addressee search screen of a delivery. Text written to searchQuery drives paged
 * lookups of location users, and the results, loading flags and screen state all land in one
 * DeliveryAddresseeState held in uiState. Every load runs pageLoader under pageMutex, so the query
 * collector and handleQueryChange never change pageKey or the gathered addressees at the same
 * time. Navigation and error events leave through a buffered channel exposed as events.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package com.gardato.pro.presentation.features.delivery.addressee.search

import account.GetLockerByShortIdUseCase
import account.UserUseCase
import app.ui.delivery.DeliveryAddresseeState
import app.ui.delivery.FlowState
import app.ui.delivery.NavigateHomeEvent as Dismiss
import addresseesearch.HomeDataCollector
import app.ui.delivery.NavigateToDeliveryCreated
import app.ui.delivery.NavigateToUnsuccessTransaction
import app.ui.delivery.NavigationEvent
import app.gardato.common.CompositeHandler as AnalyticsDispatcher
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import delivery.DeliveryViewModel
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import app.courier.model.UserDomainModel as User
import app.result2.ResultSuccess
import app.result2.ResultLoading
import state.ScreenState
import usecase.GetAvailableLockersBySearchUseCase
import app.delivery2.TransactionRepository as GetCarrierAddresseeUseCase
import usecase.OpenLockUseCase
import app.delivery2.FlagLoader

class DeliverySearchAddresseeViewModel(
    private val getAvailableLockersBySearchUseCase: GetAvailableLockersBySearchUseCase,
    private val getLockerByShortIdUseCase: GetLockerByShortIdUseCase,
    private val openLockBySerialUseCase: OpenLockUseCase,
    internal val isSearchByPhoneEnabled: FlagLoader,
    private val transactionActionUseCase: OpenLockUseCase,
    private val userUseCase: UserUseCase,
    getCarrierAddresseeUseCase: GetCarrierAddresseeUseCase,
    analytics: AnalyticsDispatcher,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : DeliveryViewModel(getCarrierAddresseeUseCase, analytics, dispatcher) {
    val navArgs: DeliveryNavArgsUiModel

    /**
     * Kotlin runs this block before the property initializers below it, so navArgs is set before
     * the second init block reads navArgs.address; a missing key and a stored null both end in
     * IllegalArgumentException.
     */
    init {
        if (!savedStateHandle.contains("deliveryArgs")) {
            throw IllegalArgumentException("Required argument \"deliveryArgs\" is missing and does not have an android:defaultValue")
        }
        // Throws UnsupportedOperationException only when DeliveryNavArgsUiModel implements neither
        // Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java) &&
            !Serializable::class.java.isAssignableFrom(DeliveryNavArgsUiModel::class.java)
        ) {
            throw UnsupportedOperationException(
                DeliveryNavArgsUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        navArgs = savedStateHandle.get<DeliveryNavArgsUiModel>("deliveryArgs")
            ?: throw IllegalArgumentException("Argument \"deliveryArgs\" is marked as non-null but was passed a null value")
    }

    internal val uiState = MutableStateFlow(DeliveryAddresseeState())
    val uiStateFlow = uiState.asStateFlow()
    val searchQuery = MutableStateFlow("")
    internal val eventChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    /**
     * Holds every page gathered for the current query; only an initial load clears it, and the UI
     * receives copies of it, not the list itself.
     */
    private val addressees = ArrayList<Any>()
    private val pageMutex = Mutex()
    var pageKey = 0
    /**
     * Stays Int.MAX_VALUE until a state with isAllLoaded true is seen, then holds the number of
     * addressees gathered so far.
     */
    var resultCount = Int.MAX_VALUE

    init {
        viewModelScope.launch(dispatcher) {
            // collectLatest cancels a load still running for an older query when a new query
            // arrives, and each new query loads as an initial load, resetting the offset and the
            // list.
            searchQuery.collectLatest { query -> pageMutex.withLock { pageLoader(query, true) } }
        }
        viewModelScope.launch(dispatcher) {
            // This collector and the next both receive every query: this one stores whether the
            // query is non-empty as searchByPhoneEnabled, and the next sets the loading result for
            // a non-empty query.
            searchQuery.collect { query -> onSearchStateChanged(query.isNotEmpty(), false) }
        }
        viewModelScope.launch(dispatcher) {
            searchQuery.collect { query -> onSearchStateChanged(query.isNotEmpty(), true) }
        }
        viewModelScope.launch(dispatcher) {
            uiState.collect { state -> if (state.isAllLoaded) resultCount = addressees.size }
        }
        uiState.update { it.copy(address = navArgs.address) }
        viewModelScope.launch(dispatcher) {
            // getCarrierId catches fetch failures itself, so setUserId is reached even when no
            // user could be read.
            analytics.setUserId(getCarrierId())
        }
    }

    internal suspend fun getCarrierId(): String {
        val user: User? = try {
            userUseCase.repository.fetchUserInfo(false)
        } catch (e: Throwable) {
            Logger.logError()
            null
        }
        // Kotlin's toString on a null receiver gives "null", so a failed fetch, a missing user or
        // a missing carrier yields that text instead of an exception.
        return user?.carrier?.id.toString()
    }

    // Results are paged 30 at a time; queries shorter than 4 characters return nothing.
    private suspend fun pageLoader(searchQuery: String, isInitialLoad: Boolean) {
        val locationId = navArgs.locationId
        if (isInitialLoad) pageKey = 0
        val offset = pageKey
        // Example: "abc" fetches nothing; "abcd" on an initial load asks getCachedLocationUsers
        // for 30 users from offset 0, and the next call with isInitialLoad false asks from offset
        // 30.
        val list: List<Any> = if (searchQuery.length >= 4) {
            getAvailableLockersBySearchUseCase.repository.getCachedLocationUsers(locationId, searchQuery, offset, 30)
        } else {
            emptyList()
        }
        if (isInitialLoad) addressees.clear()
        addressees.addAll(list)
        // toList copies the gathered list, so later addAll calls leave an emitted result
        // unchanged; this overload writes locationUsers, and setLoading(false) then writes
        // screenState as IDLE.
        setState(ResultSuccess(addressees.toList()))
        setLoading(false)
        // A new query starts again at offset 0; each load moves on by a page.
        pageKey += 30
        // isAllLoaded becomes true when a page comes back short: 30 results leave it false, while
        // 12 set it true, which also triggers the resultCount update.
        setHasMore(list.size < 30)
    }

    /**
     * The flag passed in is the query's non-emptiness; with isQueryChange true, an empty query
     * leaves screenState as it was.
     */
    private fun onSearchStateChanged(searchByPhoneEnabled: Boolean, isQueryChange: Boolean) {
        if (isQueryChange) {
            if (searchByPhoneEnabled) {
                setState(ResultLoading())
            }
        } else {
            uiState.update { it.copy(searchByPhoneEnabled = searchByPhoneEnabled) }
        }
    }

    /**
     * Starts a load outside the query collector; with isInitialLoad false it appends the page at
     * pageKey, and the mutex makes it wait for any load in progress.
     */
    fun handleQueryChange(query: String, isInitialLoad: Boolean) {
        viewModelScope.launch(dispatcher) {
            pageMutex.withLock { pageLoader(query, isInitialLoad) }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        val state = when (isLoading) {
            true -> HomeDataCollector.LOADING
            false -> HomeDataCollector.IDLE
        }
        setState(state)
    }

    fun setState(screenState: ScreenState) {
        uiState.update { it.copy(screenState = screenState) }
    }

    /**
     * trySend does not suspend; if the channel buffer is full, the event is not delivered and the
     * caller is not blocked.
     */
    override fun showGenericError() {
        setState(HomeDataCollector.ERROR)
        // The screen's effect collector shows the message in its snackbar.
        eventChannel.trySend(FlowState(R.string.snackbar_error))
    }

    /**
     * send suspends while the buffer is full, so navigation events wait for room instead of being
     * dropped.
     */
    override suspend fun navigateToError(navArgs: UnSuccessTransactionNavArgsUiModel) {
        eventChannel.send(NavigateToUnsuccessTransaction(navArgs))
    }

    override suspend fun navigateToCreated(navArgs: DeliveryCreatedNavArgsUiModel) {
        eventChannel.send(NavigateToDeliveryCreated(navArgs))
    }

    override fun dismiss() {
        eventChannel.trySend(Dismiss())
    }

    /**
     * Clears userSelection so no addressee stays selected.
     */
    override fun onCompleted() {
        uiState.update { it.copy(userSelection = null) }
    }

    fun setHasMore(hasMore: Boolean) {
        uiState.update { it.copy(isAllLoaded = hasMore) }
    }

    fun setState(locationUsers: ResultSuccess) {
        uiState.update { it.copy(locationUsers = locationUsers) }
    }
}
