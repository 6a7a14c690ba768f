/*
 * Builds a suspend block that writes one value through the fetch use case's provider, passing the
 * value before the key, and then refreshes the view model's properties.
 */
package app.remoteconfig

import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragmentViewModel
import concurrency.TaskScope
import app.environments.data.FontsProvider
import app.gardato.common.TaskHolder

fun RemoteConfigFragmentViewModel.setRemoteConfigValueCoroutine(key: String, value: String): suspend TaskScope.() -> Unit = {
    ((fetchUseCase.repository.source as TaskHolder).provider as FontsProvider).setProperty(value, key)
    RemoteConfigFragmentViewModel.refreshProperties(this@setRemoteConfigValueCoroutine)
}
