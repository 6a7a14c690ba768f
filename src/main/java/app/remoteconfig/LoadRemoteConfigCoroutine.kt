/*
 * Builds a suspend block that calls the config use case and wraps each returned
 * RemoteConfigProperty in an ItemHolder.
 */
package app.remoteconfig

import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragmentViewModel
import item.ref.ItemHolder
import remoteconfig.RemoteConfigProperty

fun RemoteConfigFragmentViewModel.loadRemoteConfigCoroutine(): suspend () -> List<ItemHolder> = {
    (configUseCase() as List<*>).map { ItemHolder(it as RemoteConfigProperty) }
}
