/*
 * Routes each NavigationEvent from a flow to one UI callback. Delivery-created and
 * unsuccessful-transaction events pass their args on, while home, open-lock and close events fire
 * callbacks that take no arguments. FlowState events launch a snackbar in the given scope instead.
 */
package app.ui.delivery

import android.content.res.Resources
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AddresseeEffectCollector(
    private val onDeliveryCreated: (DeliveryCreatedNavArgsUiModel) -> Unit,
    private val onUnsuccessTransaction: (UnSuccessTransactionNavArgsUiModel) -> Unit,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onCompleteNavigation: () -> Unit,
    private val onRetryNavigation: () -> Unit,
    private val snackbarHost: SnackbarHostState,
    private val resourcesProvider: MutableState<Resources>,
) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) {
        when (value) {
            is NavigateToDeliveryCreated -> onDeliveryCreated(value.args)
            is NavigateToUnsuccessTransaction -> onUnsuccessTransaction(value.args)
            is FlowState -> {
                // Launched rather than awaited, because showSnackbar suspends until the snackbar
                // is dismissed and would otherwise hold up collection of later events.
                scope.launch {
                    ShowStringSnackbarLambda(snackbarHost, value, resourcesProvider).invoke()
                }
            }

            is NavigateHomeEvent -> onDismiss()
            is NavigateToOpenLock -> onCompleteNavigation()
            // CloseEvent is matched by equality rather than by type, and it triggers the retry
            // callback.
            CloseEvent -> onRetryNavigation()
        }
    }
}
