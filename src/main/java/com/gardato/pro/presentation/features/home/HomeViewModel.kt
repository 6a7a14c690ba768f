package com.gardato.pro.presentation.features.home

import app.ui.base.BaseViewModel
import app.session.flow.UpdateProfileUseCase
import app.session.flow.OnboardingPrefsCheck
import app.environments.repository.RemoteConfigTask
import app.delivery2.FlagLoader
import app.news.NewsPreferencesTask
import app.courier.model.UserDomainModel as User
import app.delivery2.TypeformService
import app.home.HomeFragmentArgs
import app.home.model.ContactType
import app.home.model.HomeIntent
import app.home.model.HomeIntentClearError
import app.home.model.HomeItemUiModel
import app.home.model.HomeUiState
import app.gardato.common.HomeRepositoryHolder
import app.gardato.retrieval.DeliveryContactType
import app.ui.error.BaseAction
import androidx.lifecycle.SavedStateHandle
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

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

    private var user: User? = null
    internal val deliveries = ArrayList<HomeItemUiModel>()
    internal var offset = 0
    internal var refreshing = false
    internal var endReached = false
    internal var lastDelivery: LastDeliveryNavArgsUiModel? = null

    /**
     * Pages have a fixed size of 10 and offset advances by 10 per call, for example 0, 10, 20.
     * When reset is true the accumulated list is cleared before the new page is appended; offset
     * is not changed here.
     */
    internal suspend fun loadDeliveryPage(reset: Boolean) {
        val page = deliveryRepository.repository.getDeliveries(
            offset = offset,
            limit = 10
        ).map {
            // First and last name joined by a single space.
            val name = "${it.recipient.firstName} ${it.recipient.lastName}"

            HomeItemUiModel(
                id = it.id,
                whenMessage = it.whenMessage,
                packageSize = it.recipient.packageSize,
                name = name,
                identity = it.identities?.firstOrNull(),
                pickupDate = it.pickupDate,
                contactType = when (it.contactType) {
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
