/*
 * Holds every argument of lockScreenContent so it can be invoked again as a (Composer, Int)
 * function, with an OpenLockLambda click handler as its content. The changed argument of invoke is
 * ignored. The stored flags are used instead, with the lowest bit set and passed through
 * updateChangedFlags.
 */
package app.openlock.ui

import F.I0_2
import Q0.T_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.helpers.lockScreenContent
import app.delivery.lock.OpenLockActions
import app.lock.state.OpenLockUiState

class OpenLockScreenLambda(
    private val headerState: I0_2,
    private val uiState: OpenLockUiState,
    private val onBack: () -> Unit,
    private val content: OpenLockLambda,
    private val pageLayout: T_2,
    private val onClose: () -> Unit,
    private val titleState: OpenLockActions,
    private val subtitleState: OpenLockActions,
    private val density: Float,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The supplied composer is inserted just before the flags, and every other argument keeps
        // constructor order.
        lockScreenContent(
            headerState,
            uiState,
            onBack,
            content,
            pageLayout,
            onClose,
            titleState,
            subtitleState,
            density,
            composer,
            updateChangedFlags(flags or 1),
        )
    }
}
