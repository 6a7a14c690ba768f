package com.gardato.pro.presentation.features.home


import com.gardato.pro.R
import app.ui.base.BaseViewModel
import app.session.flow.UpdateProfileUseCase
import app.session.flow.OnboardingPrefsCheck
import app.environments.repository.RemoteConfigTask
// FlagLoader (app/delivery2) and NewsPreferencesTask (app/news) do not compile yet, so they stand
// as Any until they do; the invitation flag (FlagLoader kind 4) is read as a TaskHandle.
import kotlin.Any as FlagLoader
import support.TaskHandle
import analytics.EventKey
import analytics.UiEvent
import app.home.ActionHomeFragmentToInviteUserFragment
import kotlin.Any as NewsPreferencesTask
import app.courier.model.UserDomainModel as User
import app.auth.flow.DeliveriesRemoteSource as TypeformService
import app.home.HomeFragmentArgs
import app.home.model.ContactType
import app.home.model.HomeIntent
import app.home.model.HomeIntentClearError
import app.home.model.HomeItemUiModel
import app.home.model.HomeUiState
import app.home.HomePaginationLambda
import app.home.HomeRepositoryHolder
import app.home.HomeStateUpdater
import app.gardato.retrieval.UnlockChannel as DeliveryContactType
import app.ui.error.BaseAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.home.ActionHomeFragmentToCancelFragment
import app.home.HomeToLocationQrScannerAction
import com.gardato.pro.presentation.features.home.cancel.models.CancelTransactionSourceArgUiModel
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(
    internal val updateProfileUseCase: UpdateProfileUseCase,
    private val prefsCheck: OnboardingPrefsCheck,
    internal val deliveryRepository: TypeformService,
    private val profileUpdater: UpdateProfileUseCase,
    private val onboardingPrefs: OnboardingPrefsCheck,
    private val remoteConfig: RemoteConfigTask,
    private val featureFlags: FlagLoader,
    private val experimentFlags: FlagLoader,
    private val newsPreferences: NewsPreferencesTask,
    internal val dispatcher: CoroutineDispatcher,
    private val homeRepositoryHolder: HomeRepositoryHolder,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val navArgs = HomeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    internal val uiState = MutableStateFlow(HomeUiState())
    val uiStateFlow = uiState.asStateFlow()

    private val intents = Channel<HomeIntent>(Channel.BUFFERED)
    val intentFlow = intents.receiveAsFlow()

    internal var user: User? = null
    internal val deliveries = ArrayList<HomeItemUiModel>()
    internal var offset = 0
    @set:JvmName("setRefreshingFlag") internal var refreshing = false
    internal var endReached = false
    internal var lastDelivery: LastDeliveryNavArgsUiModel? = null

    init {
        loadUser()
        loadPage(reset = true)
        // The device language goes to the backend once home opens.
        viewModelScope.launch(dispatcher) { remoteConfig() }
        // Home offers the invitation only while remote config's user_invitation_enabled is on.
        viewModelScope.launch(dispatcher) {
            val enabled = (featureFlags as TaskHandle).load() == true
            uiState.update { it.copy(isUserInvitationEnabled = enabled) }
        }
    }

    /** The courier's name and carrier from users/me, into the state (HomeStateUpdater stage 0). */
    fun loadUser() {
        viewModelScope.launch(dispatcher) {
            runCatching { updateProfileUseCase.dataSource.fetchUserInfo(false) }
                .onSuccess { HomeStateUpdater(this@HomeViewModel, 0).emit(it) }
        }
    }

    /** The first page when [reset], else the next one (nothing once the end is reached). */
    fun loadPage(reset: Boolean) {
        viewModelScope.launch(dispatcher, block = HomePaginationLambda(this, reset))
    }

    /** Pull-to-refresh: the first page again, with the refreshing indicator while it loads. */
    fun refresh() {
        viewModelScope.launch(dispatcher) {
            setRefreshing(true)
            try {
                HomePaginationLambda(this@HomeViewModel, true).invoke(this)
            } finally {
                setRefreshing(false)
            }
        }
    }

    /** A new delivery starts at the location QR scanner. */
    fun newDelivery() = navigate(HomeToLocationQrScannerAction(null))

    fun cancelDelivery(item: HomeItemUiModel) =
        navigate(ActionHomeFragmentToCancelFragment(item.id.toString(), false, CancelTransactionSourceArgUiModel.ParcelList))

    /**
     * Tracks HOME_INVITATION with the carrier and the last delivery's location, then opens the
     * invitation (HomeActionLambda's case 4); a null id goes as the text "null".
     */
    fun openInvitation() {
        analytics.trackEvent(UiEvent.HOME_INVITATION, mapOf(
            EventKey.CARRIER_ID to user?.carrier?.id.toString(),
            EventKey.LOCATION_ID to lastDelivery?.locationId.toString()
        ))
        navigate(ActionHomeFragmentToInviteUserFragment(null))
    }

    /** Raw id 0x7f0a0050, home's action to the account screen. */
    fun openAccount() = navigate(ActionOnlyNavDirections(R.id.action_accessDoorFragment_to_homeFragment))

    /**
     * Pages have a fixed size of 10 and offset advances by 10 per call, for example 0, 10, 20.
     * When reset is true the accumulated list is cleared before the new page is appended; offset
     * is not changed here.
     */
    internal suspend fun loadDeliveryPage(reset: Boolean) {
        val page = deliveryRepository.getDeliveries(
            page = offset,
            pageCount = 10
        ).map {
            val name = it.recipientName

            HomeItemUiModel(
                id = it.id,
                address = it.address.line1,
                isCancelable = it.isCancelable,
                name = name,
                identity = it.trackingCodes?.firstOrNull(),
                pickupDate = it.date,
                contactType = when (it.openingMode) {
                    DeliveryContactType.BLE -> ContactType.BLE
                    DeliveryContactType.KEYPAD -> ContactType.KEYPAD
                }
            )

        }

        if (reset) {
            deliveries.clear()
        }

        deliveries.addAll(page)
        offset += 10
        // A short page, such as 7 items or 0 items, marks the end. A full page of 10 leaves the
        // end unknown, so the next request may come back empty.
        if (page.size < 10) {
            endReached = true
        }
    }

    internal fun setRefreshing(refreshing: Boolean) {
        uiState.update { it.copy(refreshing = refreshing) }
    }

    /**
     * A reset load drives isLoading; any other load drives isRefreshing.
     */
    internal fun setLoading(reset: Boolean, isLoading: Boolean) {
        if (reset) {
            uiState.update { it.copy(isLoading = isLoading) }
        } else {
            uiState.update { it.copy(isRefreshing = isLoading) }
        }
    }

    fun clearError() {
        // Stores HomeIntentClearError as the error value rather than null.
        updateState(HomeIntentClearError)
    }

    fun updateState(error: BaseAction?) {
        uiState.update { it.copy(error = error) }
    }

    fun dispatchIntent(intent: HomeIntent) {
        // Never suspends; if the buffer is full the intent is dropped.
        intents.trySend(intent)
    }
}
