/*
 * Renders one of two composables from a single holder: kind 0 passes the seven stored values to
 * EntryPointTransactionScreen, and any other kind passes them to CardCompose. The four untyped
 * slots and three function references are cast to whatever the chosen target expects, so whoever
 * builds the holder must fill them to match kind.
 */
package app.delivery.deeplink

import F.I0_2
import W.S1_2
import androidx.compose.runtime.Composable
import app.card.CardCompose
import app.card.actions.CardAction
import app.card.footer.CardFooterUiState
import app.card.state.CardUiState
import app.delivery.callbacks.CallbackDispatcher
import deeplink.transaction.coroutines.NavigationCallbackAdapter
import app.delivery.deeplink.transaction.screen.EntryPointTransactionScreen
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionAdapterLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val firstAction: FunctionReferenceImpl,
    private val secondAction: FunctionReferenceImpl,
    private val thirdAction: FunctionReferenceImpl,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Only 0 selects the transaction screen; every other number, negative ones included, falls
        // through to the card.
        when (kind) {
            0 -> {
                // A value of the wrong type fails here with ClassCastException during composition,
                // not when the holder is built.
                EntryPointTransactionScreen(
                    first as EntryPointTransactionViewModel,
                    second as CallbackDispatcher,
                    third as CallbackDispatcher,
                    fourth as CallbackDispatcher,
                    firstAction as NavigationCallbackAdapter,
                    secondAction as CallbackDispatcher,
                    thirdAction as NavigationCallbackAdapter,
                )
            }

            else -> {
                CardCompose(
                    first as CardUiState,
                    second as S1_2,
                    third as I0_2,
                    fourth as CardFooterUiState,
                    firstAction as CardAction,
                    secondAction as CardAction,
                    thirdAction as CardAction,
                )
            }
        }
    }
}
