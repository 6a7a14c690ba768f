package com.gardato.common.android.presentation.features.inAppUpdates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Play in-app updates for one screen, registered on the fragment's lifecycle: listens to the
 * install state from start to stop and hands [onFlexibleUpdateDownloaded] the install action once a
 * flexible update is downloaded.
 */
class InAppUpdates(
    val updateManager: AppUpdateManager,
    private val fragment: Fragment,
    private val onFlexibleUpdateDownloaded: (() -> Unit) -> Any?
) : DefaultLifecycleObserver, InstallStateUpdatedListener {

    override fun onStart(owner: LifecycleOwner) {
        updateManager.registerListener(this)
        updateManager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) notifyDownloaded()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        updateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) notifyDownloaded()
    }

    // Below RESUMED the event is dropped, not deferred.
    private fun notifyDownloaded() {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            onFlexibleUpdateDownloaded { updateManager.completeUpdate() }
        }
    }
}
