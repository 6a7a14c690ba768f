/*
 * Routes each HomeAction from the home flow to its callback or to the snackbar. Snackbar actions
 * suspend emit until the message is dismissed or times out, so later actions wait behind them, and
 * unmatched actions are ignored.
 */
package app.home.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeEventCollector(
    private val onSameLocation: (HomeAction.Same) -> Unit,
    private val onOtherLocation: () -> Unit,
    private val onOpenMenu: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val longMessage: String,
    private val message: String,
    private val onConfirmDelivery: (Long, Boolean) -> Unit,
    private val onOpenProfile: () -> Unit,
    private val onOpenHelp: () -> Unit,
) : FlowCollector<HomeAction> {
    override suspend fun emit(event: HomeAction) {
        when (event) {
            is HomeAction.Same -> onSameLocation(event)
            HomeAction.Other -> onOtherLocation()
            HomeAction.OpenMenu -> onOpenMenu()
            // ShowLongMessage uses longMessage with a long duration, while ShowMessage uses
            // message with the default duration.
            HomeAction.ShowLongMessage -> {
                snackbarHostState.showSnackbar(
                    message = longMessage,
                    duration = SnackbarDuration.Long
                )
            }
            HomeAction.ShowMessage -> {
                snackbarHostState.showSnackbar(message = message)
            }
            is HomeAction.Confirm -> onConfirmDelivery(event.id, false)
            HomeAction.OpenProfile -> onOpenProfile()
            HomeAction.OpenHelp -> onOpenHelp()
            else -> Unit
        }
    }
}
