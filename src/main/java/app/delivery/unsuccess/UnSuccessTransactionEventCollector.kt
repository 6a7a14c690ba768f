/*
 * Suspends while it collects the view model's eventFlow, passing each item to an EventCollector
 * built from the action handler and the value 4.
 */
package app.delivery.unsuccess

import app.delivery.navigation.EventCollector
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import kotlinx.coroutines.CoroutineScope

class UnSuccessTransactionEventCollector(
    private val model: UnSuccessTransactionViewModel,
    private val callback: UnSuccessTransactionActionHandler,
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        model.eventFlow.collect(
            EventCollector(
                callback,
                4
            )
        )
    }
}
