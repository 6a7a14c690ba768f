package app.remoteconfig

import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragmentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Only builds the block; the refresh runs when the block is invoked in a CoroutineScope.
 */
fun RemoteConfigFragmentViewModel.viewModelUpdateCoroutine(): suspend CoroutineScope.() -> Unit = {
    RemoteConfigFragmentViewModel.refreshProperties(this@viewModelUpdateCoroutine)
}
