package taldevel

import kotlinx.coroutines.flow.FlowCollector as i_2
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel

class LoadingStateCoroutine(private val viewModel: SignUpTaldeVelViewModel) {
    suspend fun collect(collector: i_2<*>) {
        // Only switches the view model's loading state on.
        viewModel.setLoading(
            true
        )
    }
}
