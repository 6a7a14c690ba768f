/*
 * Collects the view model's action flow and passes each emitted action to a DispatchingCollector
 * built over the state and context.
 */
package app.environments.ui

import W.S1_2
import android.content.Context
import app.delivery.callbacks.DispatchingCollector
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel

class EnvironmentsLoad(
    private val viewModel: EnvironmentsViewModel,
    private val state: S1_2,
    private val context: Context
) {
    /**
     * Suspends until collection ends or is cancelled.
     */
    suspend fun run() {
        viewModel.actionFlow.collect(DispatchingCollector(15, state, context))
    }
}
