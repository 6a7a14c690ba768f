/*
 * Re-invokes DoorsScreen with every argument captured at its last composition and the composer
 * handed over at restart. changed gets bit 0 set before updateChangedFlags, defaults passes
 * through it unchanged, and the changedSlots argument of invoke is never read.
 */
package app.door.ui

import N.H_2
import W.S1_2
import action.ScreenAction
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import callback.ItemClickCallback
import launcher.ResultLauncher
import model.DoorsContent
import screen.DoorsScreen
import state.ScreenState
import kotlin.jvm.internal.Lambda

// Restarts DoorsScreen with the flags it was first composed with.
class ScreenLambda(
    val state: ScreenState,
    val content: DoorsContent?,
    val listEnabled: Boolean,
    val onItemClick: ItemClickCallback,
    val firstAction: ScreenAction,
    val secondAction: ScreenAction,
    val thirdAction: ScreenAction,
    val fourthAction: ScreenAction,
    val fifthAction: ScreenAction,
    val launcher: ResultLauncher,
    val hostState: S1_2,
    val scrollState: ScrollState,
    val listState: H_2,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedSlots: Int
    ) {
        // Arguments follow the DoorsScreen parameter order, so a new DoorsScreen parameter needs a
        // new field here and at construction.
        DoorsScreen(
            state,
            content,
            listEnabled,
            onItemClick,
            firstAction,
            secondAction,
            thirdAction,
            fourthAction,
            fifthAction,
            launcher,
            hostState,
            scrollState,
            listState,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(defaults)
        )
    }
}
