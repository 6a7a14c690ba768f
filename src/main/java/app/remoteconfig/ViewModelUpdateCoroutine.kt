package app.remoteconfig

import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragmentViewModel
import kotlinx.coroutines.CoroutineScope as TaskScope

/**
 * Only builds the block; the refresh runs when the block is invoked in a TaskScope.
 */
fun RemoteConfigFragmentViewModel.viewModelUpdateCoroutine(): suspend TaskScope.() -> Unit = {
    RemoteConfigFragmentViewModel.refreshProperties(this@viewModelUpdateCoroutine)
}
