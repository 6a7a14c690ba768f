/*
 * Serves as a flow builder body: it runs the onboarding preferences check once and emits its
 * result as the only value.
 */
package splash

import com.gardato.pro.presentation.features.splash.SplashViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Emits the result of the onboarding check. */
class CollectSplashStateLambda(private val model: SplashViewModel) {
    suspend operator fun FlowCollector<Any?>.invoke() {
        val uiState = model.onboardingPrefsCheck.invoke()
        emit(uiState)
    }
}
