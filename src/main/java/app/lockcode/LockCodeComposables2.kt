/*
 * Compose helpers for the lock code screen. lockCodeScreen shows OpenLock1Screen inside a
 * ProgressBar whose bottom padding comes from appDimensions(), and it passes the state and both
 * lambdas through unchanged. card and actionButton draw wrappers that have no content of their
 * own.
 */
package app.lockcode

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.delivery.ui.OpenLock1Screen
import components.ProgressBar
import components.Surfaces
import app.ui.lifecycle.SwitchLambda
import app.lock.state.LockCodeState
import app.openlock.ui.OpenLockLambda
import theme.appDimensions
import units.sizeOf
import widgets.ClickableBox

val defaultSize = sizeOf(12)

@Composable
fun lockCodeScreen(
    lockCodeState: LockCodeState,
    coroutineScope: OpenLockLambda,
    viewModel: SwitchLambda
) {
    ProgressBar(Modifier.padding(bottom = appDimensions().bottomPadding)) {
        OpenLock1Screen(state = lockCodeState, coroutineScope, viewModel)
    }
}

@Composable
fun card(modifier: Modifier) {
    ClickableBox({}, c_2.d(modifier, 1.0f), false) {}
}

@Composable
fun actionButton(modifier: Modifier, onClick: () -> Unit) {
    Surfaces(
        onClick = onClick,
        modifier = modifier,
    ) {}
}
