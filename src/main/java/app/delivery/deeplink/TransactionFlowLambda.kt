/*
 * Collects the view model's event flow with an EventCollector built from its callbacks, suspending
 * while the flow is active and the caller is not cancelled.
 */
package app.delivery.deeplink

import app.delivery.callbacks.CallbackDispatcher
import deeplink.transaction.coroutines.NavigationCallbackAdapter
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel

class TransactionFlowLambda(
    private val viewModel: EntryPointTransactionViewModel,
    private val onStart: CallbackDispatcher,
    private val onSuccess: CallbackDispatcher,
    private val onFailure: CallbackDispatcher,
    private val onCancel: NavigationCallbackAdapter,
    private val onError: CallbackDispatcher,
    private val onComplete: NavigationCallbackAdapter,
) {

    suspend operator fun invoke() {
        // Arguments bind by position: onStart receives deeplink errors, onSuccess shipping info,
        // onFailure input hints, onCancel multi-retrieval navigation, onError shipping-info state
        // and onComplete delivery-ready navigation.
        viewModel.events.collect(
            EventCollector(
                onStart,
                onSuccess,
                onFailure,
                onCancel,
                onError,
                onComplete
            )
        )
    }
}
