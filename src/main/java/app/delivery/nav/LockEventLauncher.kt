/*
 * Forwards every event from OpenLock1ViewModel.events to a LockEventProcessor that is built once
 * per launch call from the constructor's UI state, callbacks and the caller's scope. The
 * processor's handle method goes to collectLatest by reference. A new event therefore cancels a
 * handle call still suspended on an earlier one, for example while the SHOW_ERROR snackbar is
 * still showing.
 */
package app.delivery.nav

import W.O_2
import W.S1_2
import androidx.compose.runtime.MutableState
import deeplink.transaction.coroutines.NavigationCallbackAdapter
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import items.ComposableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import launcher.ActivityLauncher

class LockEventLauncher(
    private val model: OpenLock1ViewModel,
    private val store: S1_2,
    private val boxCode: String,
    private val boxName: String,
    private val navigation: ActivityLauncher,
    private val onRetry: NavigationCallbackAdapter,
    private val onMessage: NavigationCallbackAdapter,
    private val lockId: String,
    private val analytics: J4.g_2,
    private val onDismiss: ComposableItem,
    private val sink: OpenLockResultReference,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val boxRepo: O_2
) {
    suspend fun launch(scope: CoroutineScope) {
        // Suspends while events are collected; jobs the processor starts through scope are not
        // children of this collection, so cancelling one handle call leaves them running.
        model.events.collectLatest(
            LockEventProcessor(
                store = store,
                boxCode = boxCode,
                boxName = boxName,
                navigation = navigation,
                onRetry = onRetry,
                onMessage = onMessage,
                lockId = lockId,
                analytics = analytics,
                scope = scope,
                onDismiss = onDismiss,
                sink = sink,
                loadingState = loadingState,
                errorState = errorState,
                boxRepo = boxRepo
            )::handle
        )
    }
}
