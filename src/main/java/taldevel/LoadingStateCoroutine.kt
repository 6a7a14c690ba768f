/*
 * Puts the sign-up view model into its loading state each time collect runs, emitting nothing to
 * the collector.
 */
package taldevel

import kotlinx.coroutines.flow.FlowCollector
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel

class LoadingStateCoroutine(private val viewModel: SignUpTaldeVelViewModel) {
    suspend fun collect(collector: FlowCollector<*>) {
        viewModel.setLoading(
            true
        )
    }
}
