/*
 * Lays out a door screen's body inside the padding passed in: a title, then a scrolling area whose
 * content follows the screen state. Items and list inputs reach DoorList only in the Content
 * state, and the three unavailable actions reach UnavailableContent only in the Unavailable state.
 */
package app.door.ui

import N.H_2
import action.ScreenAction
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callback.ItemClickCallback
import doorlist.DoorList
import model.DoorsContent
import model.DoorsState
import screen.LoadingContent
import screen.ScreenTitle
import state.ScreenState
import theme.dimens
import unavailable.UnavailableContent
import kotlin.jvm.internal.Lambda

class PaddedContentLambda(
    val content: DoorsContent?,
    val scrollState: ScrollState,
    val state: ScreenState,
    val onItemClick: ItemClickCallback,
    val firstListAction: ScreenAction,
    val secondListAction: ScreenAction,
    val listState: H_2,
    val listEnabled: Boolean,
    val firstUnavailableAction: ScreenAction,
    val secondUnavailableAction: ScreenAction,
    val thirdUnavailableAction: ScreenAction
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changedSlots: Int
    ) {
        // When the caller gave no change bits for paddingValues (bits 1 to 3 zero), they are
        // computed here: 4 if changed, else 2.
        val dirty = if ((changedSlots and 0b1110) == 0) {
            changedSlots or (if (composer.changed(paddingValues)) 4 else 2)
        } else {
            changedSlots
        }
        // The body is skipped only when dirty masked by 0b1011011 equals 18: dirty 18 can skip,
        // but dirty 20 from changed padding masks to 16 and recomposes.
        if ((dirty and 0b1011011) == 0b0010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(vertical = dimens().spacingMedium)
            ) {
                // A null content yields an empty title and, in the Content state, an empty list.
                ScreenTitle(content?.title ?: "")
                Column(modifier = Modifier.verticalScroll(scrollState).weight(1f)) {
                    // Any other state draws nothing below the title.
                    when (state) {
                        DoorsState.Content -> DoorList(
                            content?.items ?: emptyList(),
                            onItemClick,
                            firstListAction,
                            secondListAction,
                            listState,
                            listEnabled,
                            Modifier.weight(1f)
                        )

                        DoorsState.Loading -> LoadingContent()

                        DoorsState.Error -> ScreenState.ErrorContent()

                        DoorsState.Unavailable -> UnavailableContent(
                            firstUnavailableAction,
                            secondUnavailableAction,
                            thirdUnavailableAction,
                            Modifier.weight(1f)
                        )

                        else -> {}
                    }
                }
            }
        }
    }
}
