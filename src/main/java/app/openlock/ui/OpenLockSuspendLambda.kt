/*
 * Collects the view model's events flow and hands each event to an EventCollector built from the
 * session state and the screen's action and callback objects.
 */
package app.openlock.ui

import androidx.compose.runtime.MutableState
import app.delivery.callbacks.LocationActionsFunction
import app.delivery.deeplink.EventCollector
import app.delivery.lock.OpenLockActions
import app.delivery.lock.OpenLockCallbacks
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel

class OpenLockSuspendLambda(
    private val viewModel: OpenLockViewModel,
    private val sessionState: MutableState<*>,
    private val titleState: OpenLockActions,
    private val subtitleState: OpenLockActions,
    private val keyboardState: OpenLockActions,
    private val submitState: OpenLockCallbacks,
    private val colorScheme: LocationActionsFunction,
    private val typography: LocationActionsFunction,
) {
    /**
     * collect suspends for as long as collection continues, so the calling coroutine stays busy
     * until the flow ends or the coroutine is cancelled; each call to invoke builds one new
     * EventCollector.
     */
    suspend fun invoke() {
        viewModel.events.collect(
            EventCollector(
                sessionState,
                titleState,
                subtitleState,
                keyboardState,
                submitState,
                colorScheme,
                typography,
            )
        )
    }
}
