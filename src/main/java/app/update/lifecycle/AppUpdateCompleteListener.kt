/*
 * Handles the result of an app-update info request. On success it casts the result to
 * AppUpdateInfo and builds AppUpdateOptions for the given update type. If the info has a pending
 * intent and is not already in progress, it launches the update flow through the host's activity
 * with requestCode. It then reports onStarted when the host lifecycle is at least RESUMED. Any
 * exception goes to onFailure, and a failed task triggers neither callback.
 */
package app.update.lifecycle

import androidx.lifecycle.Lifecycle
import app.compose.interop.AppUpdateInfo
import app.compose.interop.AppUpdateOptions
import tasks.OnCompleteListener
import tasks.Task

class AppUpdateCompleteListener(
    val host: AppUpdateLifecycleObserver,
    val updateType: Int,
    val requestCode: Int,
    val onStarted: (Int) -> Unit,
    val onFailure: (Exception) -> Unit
) : OnCompleteListener {
    override fun onComplete(task: Task<*>) {
        if (task.isSuccessful) {
            try {
                val appUpdateInfo = task.result as AppUpdateInfo?
                val context = host.activity
                // Checks that both the update type and the asset-pack-deletion flag were set
                val setFlags = (0 or 1 or 2 or 2).toByte()
                if (setFlags.toInt() != 3) {
                    val builder = StringBuilder()
                    if ((setFlags.toInt() and 1) == 0) {
                        builder.append(" appUpdateType")
                    }
                    if ((setFlags.toInt() and 2) == 0) {
                        builder.append(" allowAssetPackDeletion")
                    }
                    throw IllegalStateException("Missing required properties:" + builder.toString())
                }
                // The second argument is always true, so every request built here enables that
                // option.
                val updateOptions = AppUpdateOptions(updateType, true)
                if (appUpdateInfo != null) {
                    if (appUpdateInfo.getPendingIntent(updateOptions) != null) {
                        // Marking the info as in progress before launching stops a later
                        // completion on the same object from starting the flow twice.
                        if (!appUpdateInfo.inProgress) {
                            appUpdateInfo.inProgress = true
                            context.startIntentSenderForResult(appUpdateInfo.getPendingIntent(updateOptions).intentSender, requestCode, null, 0, 0, 0, null)
                        }
                    }
                }
                // This runs whether or not an intent was launched, but only while the host
                // lifecycle is at least RESUMED.
                if (host.registry.currentState >= Lifecycle.State.RESUMED) {
                    onStarted(updateType)
                }
            } catch (e: Exception) {
                // Covers a failed cast of the task result as well as errors from launching the
                // intent sender.
                onFailure(e)
            }
        }
    }
}
