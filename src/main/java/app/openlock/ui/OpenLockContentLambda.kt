/*
 * Holds every argument of OpenLockScreen so the screen can be called again later as a plain
 * (Composer, Int) function. The changed value passed to invoke is ignored. The flags stored at
 * construction are used instead, with their lowest bit set and then run through updateChangedFlags
 * before they reach OpenLockScreen.
 */
package app.openlock.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.delivery.callbacks.LocationActionsFunction
import app.delivery.lock.OpenLockActions
import app.delivery.lock.OpenLockCallbacks
import app.lock.screen.OpenLockScreen
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel

class OpenLockContentLambda(
    private val viewModel: OpenLockViewModel,
    private val titleState: OpenLockActions,
    private val subtitleState: OpenLockActions,
    private val keyboardState: OpenLockCallbacks,
    private val submitState: OpenLockActions,
    private val cancelState: OpenLockActions,
    private val closeState: OpenLockActions,
    private val colorScheme: LocationActionsFunction,
    private val typography: LocationActionsFunction,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments go in the same order as the constructor fields, with the supplied composer
        // inserted just before the flags.
        OpenLockScreen(
            viewModel,
            titleState,
            subtitleState,
            keyboardState,
            submitState,
            cancelState,
            closeState,
            colorScheme,
            typography,
            composer,
            updateChangedFlags(flags or 1),
        )
    }
}
