/*
 * Builds a suspend block that deletes one key from the preferences store, drops it from the stored
 * rc_keys set and then refreshes the view model's properties.
 */
package app.remoteconfig

import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragmentViewModel
import concurrency.TaskScope
import app.prefs.PrefsStore
import app.environments.data.FontsProvider
import app.gardato.common.TaskHolder

@Suppress("UNCHECKED_CAST")
fun RemoteConfigFragmentViewModel.removeRemoteConfigKeyCoroutine(key: String): suspend TaskScope.() -> Unit = {
    val store = ((activateUseCase.repository.source as TaskHolder).provider as FontsProvider).store as PrefsStore
    val editor = store.preferences.edit()
    editor.remove(key)
    editor.commit()
    editor.apply()
    // Drop the key from the stored set of remote config keys as well
    store.put("rc_keys", (store.get("rc_keys", emptySet<String>()) as Set<String>) - key)
    RemoteConfigFragmentViewModel.refreshProperties(this@removeRemoteConfigKeyCoroutine)
}
