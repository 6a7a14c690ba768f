/*
 * Collects the delivery addressee view model's event flow by handing every emitted event to a
 * DeliveryEventCollector built from the given callbacks and state. The call suspends for as long
 * as the flow keeps emitting.
 */
package app.delivery.nav2

import android.content.res.Resources
import androidx.compose.material.ScaffoldState
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationViewModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryNavArgsUiModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectDeliveryEvents(
    viewModel: DeliveryAddresseeCreationViewModel,
    onCancel: () -> Unit,
    onUnsuccessfulTransaction: (UnSuccessTransactionNavArgsUiModel) -> Unit,
    onDeliveryCreated: (DeliveryCreatedNavArgsUiModel) -> Unit,
    onDone: () -> Unit,
    scope: CoroutineScope,
    navArgs: DeliveryNavArgsUiModel,
    snackbarState: ScaffoldState,
    resources: androidx.compose.runtime.MutableState<Resources>
) {
    // The collector launches snackbar messages in the scope argument, not in the receiver scope.
    viewModel.events.collect(
        DeliveryEventCollector(
            viewModel,
            onCancel,
            onUnsuccessfulTransaction,
            onDeliveryCreated,
            onDone,
            scope,
            navArgs,
            snackbarState,
            resources
        )
    )
}
