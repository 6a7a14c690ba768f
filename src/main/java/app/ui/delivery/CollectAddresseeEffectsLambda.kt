/*
 * Subscribes to the search-addressee view model's events flow and sends every event to an
 * AddresseeEffectCollector built from the same callbacks, scope, snackbar host and resources
 * holder. The constructor only stores these, and nothing is collected until invoke is called.
 */
package app.ui.delivery

import android.content.res.Resources
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliverySearchAddresseeViewModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import kotlinx.coroutines.CoroutineScope

class CollectAddresseeEffectsLambda(
    private val viewModel: DeliverySearchAddresseeViewModel,
    private val onDeliveryCreated: (DeliveryCreatedNavArgsUiModel) -> Unit,
    private val onUnsuccessTransaction: (UnSuccessTransactionNavArgsUiModel) -> Unit,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onCompleteNavigation: () -> Unit,
    private val onRetryNavigation: () -> Unit,
    private val snackbarHost: SnackbarHostState,
    private val resourcesProvider: MutableState<Resources>,
) {
    suspend operator fun invoke() {
        // collect suspends for as long as the flow keeps emitting, so invoke returns only once the
        // flow ends or the calling coroutine is cancelled. One collector instance handles every
        // event.
        viewModel.events.collect(
            AddresseeEffectCollector(
                onDeliveryCreated,
                onUnsuccessTransaction,
                scope,
                onDismiss,
                onCompleteNavigation,
                onRetryNavigation,
                snackbarHost,
                resourcesProvider,
            ),
        )
    }
}
