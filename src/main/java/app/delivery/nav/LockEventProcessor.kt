/*
 * Reacts to each LockEvent from the lock-opening screen in one of several ways: it shows
 * snackbars, clears the launcher request, calls navigation callbacks, updates two Compose flags or
 * starts coroutines. Only the first matching when branch runs, and an event that matches none does
 * nothing. The loading and error MutableStates are shared with the caller, and coroutines for
 * ToggleEvent run in the injected scope, not inside handle.
 */
package app.delivery.nav

import W.O_2
import W.S1_2
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.MutableState
import app.ui.navigation.FlagEvent
import app.ui.navigation.LockEvent
import app.ui.navigation.LockNavigation
import app.ui.navigation.NavigateToTelnoFen
import app.ui.navigation.NavigateToUnSuccess
import app.ui.navigation.OpenWithCode
import app.ui.navigation.ToggleEvent
import deeplink.transaction.coroutines.NavigationCallbackAdapter
import app.helpers.AppHelpers
import items.ComposableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.ActivityLauncher

class LockEventProcessor(
    private val store: S1_2,
    private val boxCode: String,
    private val boxName: String,
    private val navigation: ActivityLauncher,
    private val onRetry: NavigationCallbackAdapter,
    private val onMessage: NavigationCallbackAdapter,
    private val lockId: String,
    private val analytics: J4.g_2,
    private val scope: CoroutineScope,
    private val onDismiss: ComposableItem,
    private val sink: OpenLockResultReference,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val boxRepo: O_2
) {
    suspend fun handle(event: LockEvent) {
        // Debug log of the received event
        event.toString()
        ni.a_2.a.k()
        when {
            event == LockNavigation.SHOW_ERROR -> {
                val result = store.b.showSnackbar(boxCode, boxName, SnackbarDuration.Long)
                // These are both SnackbarResult values, so once the snackbar closes, the request
                // is cleared whichever way it was closed.
                if (result == SnackbarResult.Dismissed || result == SnackbarResult.ActionPerformed) {
                    AppHelpers.clearRequest(navigation)
                }
            }
            event is OpenWithCode -> onRetry.invoke(event.destination, event.requestCode)
            event is NavigateToUnSuccess -> onMessage.invoke(event.title, event.description)
            event == LockNavigation.CLOSE -> AppHelpers.clearRequest(navigation)
            event is FlagEvent -> {
                // Example: FlagEvent(true) sets both states to true, and a later FlagEvent(false)
                // clears loadingState but leaves errorState true.
                loadingState.value = event.value
                // Stays true once the flag has been set
                errorState.value = errorState.value || loadingState.value
            }
            // Unlike SHOW_ERROR, this snackbar's result is ignored and the request is left as it
            // is.
            event == LockNavigation.SHOW_MESSAGE -> store.b.showSnackbar(lockId, duration = SnackbarDuration.Short)
            event == LockNavigation.LAUNCH_REQUEST -> J4.f_2.x(analytics)
            event is ToggleEvent -> {
                val hadUnsuitableBoxEver = event.enabled
                // When enabled, both coroutines start together and handle returns without waiting;
                // resetting loadingState to false does not change errorState.
                if (hadUnsuitableBoxEver) {
                    scope.launch { BoxWaitAction(boxRepo).run() }
                    scope.launch { ResetFlagAction(loadingState).run() }
                } else {
                    scope.launch { ObserverAwaitAction(boxRepo).run() }
                }
            }
            event == LockNavigation.DISMISS -> onDismiss.invoke()
            event is NavigateToTelnoFen -> sink.invoke(
                event.boxId,
                event.isOpen,
                event.size,
                event.locationId,
                event.reason,
                event.code
            )
        }
    }
}
