/*
 * Ties app-update checks to a lifecycle. On each start it registers itself with the update manager
 * and asks for update info, whose completion runs on the main executor. On each stop it
 * unregisters. Its activity, lifecycle and callbacks are public so the completion handling can
 * reach them.
 */
package app.update.lifecycle

import androidx.datastore.preferences.protobuf.L_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.callbacks.CallbackLambda
import app.compose.interop.AppUpdateManager
import state.ExplorationState
import tasks.ExecutorSupplier

class AppUpdateLifecycleObserver(
    val updateManager: AppUpdateManager,
    val activity: FragmentActivity,
    val registry: Lifecycle,
    val onSuccess: (Int) -> Unit,
    val onError: (Exception) -> Unit
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        L_2.b(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Locking on the manager serializes changes to its shared listener collection. onStop
        // removes this observer under the same lock, so starts and stops must come in pairs.
        synchronized(updateManager) {
            updateManager.listeners.add(this)
        }
        val task = updateManager.requestAppUpdateInfo()
        // The completion callback wraps this observer, so it reaches the activity and lifecycle
        // through these fields.
        task.addOnCompleteListener(ExecutorSupplier.mainExecutor, ExplorationState(CallbackLambda(this, 0x07), 0x08))
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {
        L_2.d(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        synchronized(updateManager) {
            updateManager.listeners.remove(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {}
}
