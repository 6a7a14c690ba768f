/*
 * Decides where the splash screen leads. It asks remote config for an update mode for the
 * installed version code and logs the result. It then either emits an update event or picks a
 * navigation target. checkAppUpdate starts this chain, awaitUpdateStatus fetches and branches, and
 * scheduleNavigation chooses home, onboarding or login from two stored checks. UI state goes out
 * through a StateFlow and one-off events through a buffered channel.
 */
package com.gardato.pro.presentation.features.splash


import com.gardato.pro.R
import analytics.EventKey
import analytics.UiEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.carrier3.AddCarrierGate
import app.environments.repository.RemoteConfigTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.bluetooth.mapper.CancelUrlResolver
import perimeter.GetPerimeterUseCase
import app.session.flow.OnboardingPrefsCheck
import splash.ActionSplashToHome
import state.SplashEvent
import state.SplashState
import app.update.UpdateMode
import app.ui.base.BaseViewModel

class SplashViewModel(
    internal val repository: AddCarrierGate,
    internal val cancelUrlResolver: CancelUrlResolver,
    internal val onboardingPrefsCheck: OnboardingPrefsCheck,
    private val remoteConfigTask: RemoteConfigTask,
    internal val getPerimeterUseCase: GetPerimeterUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * setChecked is the only writer here; collectors see a new value only when the copied state
     * differs from the current one.
     */
    private val uiState = MutableStateFlow(SplashState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * BUFFERED uses the default channel capacity, so send suspends only once that fills;
     * consumeAsFlow lets the flow be collected a single time.
     */
    private val _events = Channel<SplashEvent>(Channel.BUFFERED)
    val events = _events.consumeAsFlow()

    val loginDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)
    val homeDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
    val splashDirections = ActionSplashToHome(null)
    val onboardingDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)

    fun checkAppUpdate(versionCode: Int) {
        viewModelScope.launch(dispatcher) {
            awaitUpdateStatus(0L, versionCode)
        }
    }

    internal fun scheduleNavigation(delay: Long = 0L) {
        viewModelScope.launch(dispatcher) {
            kotlinx.coroutines.delay(delay)
            // A stored session goes home; otherwise login, after the onboarding has been seen once.
            navigate(when {
                // A null answer counts as false. If the repository gives null and the onboarding
                // check gives true, the target is login; if the check gives null, it is
                // onboarding.
                repository.invoke() == true -> homeDirections
                onboardingPrefsCheck.invoke() != true -> onboardingDirections
                else -> loginDirections
            })
        }
    }

    internal suspend fun awaitUpdateStatus(delay: Long, versionCode: Int) {
        // withTimeout throws after 10 s, and runCatching catches that as well as any fetch error,
        // so both become a failed outcome.
        val outcome = runCatching {
            withTimeout(10_000L) { remoteConfigTask.getUpdateMode(versionCode) }
        }
        // The logged status falls back to UpdateMode.NONE when the fetch failed or returned null.
        analytics.trackEvent(
            UiEvent.APP_OPENED,
            mapOf(EventKey.UPDATE_STATUS to (outcome.getOrNull() ?: UpdateMode.NONE))
        )
        val mode = if (outcome.isFailure) null else outcome.getOrNull()
        // IMMEDIATE and FLEXIBLE go out as events. Anything else, including a failed or timed-out
        // fetch, goes to scheduleNavigation (home, onboarding or login).
        when (mode) {
            UpdateMode.IMMEDIATE -> _events.send(SplashEvent.Login)
            UpdateMode.FLEXIBLE -> _events.send(SplashEvent.Home)
            else -> scheduleNavigation(delay)
        }
    }

    fun setChecked(checked: Boolean) {
        uiState.value = uiState.value.copy(
            logo = checked
        )
    }
}
