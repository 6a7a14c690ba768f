/*
 * Builds a screen body inside given padding values, in one of two modes fixed at construction. The
 * carrier-selection mode lays out a title, subtitle, carrier query field, match list and
 * completion area, with a loading overlay on top; the other mode picks a screen from the content
 * of an OpenLock1UiState. The primary constructor is private, so both secondary constructors store
 * their arguments in the same untyped slots, and invoke casts them back by kind. The slot each
 * argument lands in must therefore match the casts in its branch.
 */
package app.ui3

import F.I0_2
import Q0.U0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.carrier2.SignUpTaldeVelUiState
import app.common.CompletionScreen
import app.delivery.nav.NavigationActionReference
import app.ui.navigation.LoadingItemContent
import app.ui.navigation.OpenLock1UiState
import callbacks.IndexedCallback
import carrierinput.CarrierTextField
import carriermatch.CarrierMatchContent
import com.gardato.pro.R
import e.E_2
import handlers.IndexedAction
import loading.LoadingIndicator
import modifiers.carrierMatchArea
import openlock.AlternateScreen
import openlock.DetailsScreen
import openlock.ErrorScreen
import openlock.ItemsScreen
import openlock.ProblemScreen
import openlock.ScrollableDetails
import selection.CarrierSelectCallback
import theme.dimensions
import v0.g_2

// kind 0 renders the carrier selection screen; any other value renders the screen for an OpenLock1UiState.
class TaldeVelContent private constructor(
    val stateHolder: I0_2,
    val content: Any,
    val viewState: Any?,
    val onSelect: Any?,
    val onRetry: Any?,
    val kind: Int
) {

    /**
     * State goes to content, onEvent to viewState, keyboardController to onSelect and focusManager
     * to onRetry, with kind 0.
     */
    constructor(
        state: SignUpTaldeVelUiState,
        onEvent: Function1<*, *>,
        keyboardController: U0_2,
        stateHolder: I0_2,
        focusManager: g_2
    ) : this(stateHolder, state, onEvent, keyboardController, focusManager, 0)

    /**
     * screenState goes to content, currentItem to viewState, problemAction to onSelect and
     * errorAction to onRetry, with kind 1; invoke treats every kind other than 0 this way.
     */
    constructor(
        screenState: OpenLock1UiState,
        currentItem: NavigationActionReference,
        stateHolder: I0_2,
        problemAction: E_2,
        errorAction: E_2
    ) : this(stateHolder, screenState, currentItem, problemAction, errorAction, 1)

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (kind) {
            0 -> {
                // These casts read the slots in the order set by the kind-0 constructor; a
                // mismatch would throw ClassCastException during composition.
                val state = this.content as SignUpTaldeVelUiState
                val onEvent = this.viewState as Function1<*, *>
                val keyboardController = this.onSelect as U0_2
                val focusManager = this.onRetry as g_2
                Box(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Screen padding is added inside the outer paddingValues, so the column is
                    // inset by both.
                    Column(
                        modifier = Modifier.padding(dimensions().screenPadding).fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.title_select_carrier),
                            modifier = Modifier.fillMaxWidth().padding(
                                bottom = dimensions().titleSpacing,
                            ),
                            color = colorResource(R.color.screenText),
                            style = MaterialTheme.typography.h6,
                        )

                        Text(
                            text = stringResource(R.string.subtitle_select_carrier),
                            modifier = Modifier.fillMaxWidth().padding(
                                bottom = dimensions().subtitleSpacing,
                            ),
                            color = colorResource(R.color.screenDescription),
                            style = MaterialTheme.typography.body2,
                        )
                        // remember keyed on onEvent keeps the same callback object across
                        // recompositions and rebuilds it only when onEvent changes.
                        val onQueryChange = remember(onEvent) { IndexedCallback(4, onEvent) }
                        CarrierTextField(
                            state.nameCarrier,
                            state.isErrorQuery,
                            onQueryChange,
                            keyboardController
                        )

                        // Unlike the remembered callbacks around it, the selection callback is
                        // created anew on every recomposition.
                        CarrierMatchContent(
                            Modifier.carrierMatchArea(),
                            stateHolder,
                            state.carrierMatch,
                            CarrierSelectCallback(focusManager, keyboardController, onEvent)
                        )

                        // Remembered per onEvent like the query callback; CompletionScreen
                        // receives the whole state.
                        val onComplete = remember(onEvent) { IndexedAction(21, onEvent) }
                        CompletionScreen(state, onComplete)
                    }
                    // Placed in the Box after the Column, the indicator draws over the form while
                    // showFullLoading is true.
                    if (state.showFullLoading) {
                        LoadingIndicator()
                    }
                }
            }

            else -> {
                // Only content and viewState are cast here; onSelect and onRetry are cast to E_2
                // only in the Problem and Error branches, so other content values never read them.
                val screenState0 = this.content as OpenLock1UiState
                val currentItem = this.viewState as NavigationActionReference
                // The outer padding comes after fillMaxSize and is followed by contentPadding, so
                // the column is inset by both.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(dimensions().contentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each content value picks one screen; all get stateHolder, and all but
                    // ScrollableDetails also get currentItem.
                    when (screenState0.content) {
                        LoadingItemContent.Details -> DetailsScreen(
                            screenState0,
                            currentItem,
                            stateHolder
                        )

                        LoadingItemContent.Items -> ItemsScreen(
                            screenState0,
                            currentItem,
                            stateHolder
                        )

                        LoadingItemContent.ScrollableDetails -> ScrollableDetails(screenState0, stateHolder)
                        LoadingItemContent.Alternate -> AlternateScreen(
                            screenState0,
                            currentItem,
                            stateHolder
                        )

                        // The action stored in onSelect, problemAction, becomes the second
                        // button's handler.
                        LoadingItemContent.Problem -> ProblemScreen(
                            stateHolder = stateHolder,
                            onButton2Click = onSelect as E_2,
                            currentItem = currentItem,
                            screenState = screenState0
                        )

                        // The action stored in onRetry, errorAction, becomes the retry handler.
                        LoadingItemContent.Error -> ErrorScreen(
                            stateHolder = stateHolder,
                            onRetry = onRetry as E_2,
                            currentItem = currentItem,
                            screenState = screenState0
                        )

                        // NoContent, like any unmatched value, leaves the padded column empty.
                        LoadingItemContent.NoContent -> Unit
                        else -> Unit
                    }
                }
            }
        }
    }
}
