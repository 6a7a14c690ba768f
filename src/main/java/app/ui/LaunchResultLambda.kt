@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui

import com.google.accompanist.permissions.PermissionState as LauncherHolder
import kotlinx.coroutines.CoroutineScope as TaskScope

class LaunchResultLambda(
    val owner: LauncherHolder,
) : suspend (TaskScope) -> Unit {

    /**
     * Launches the permission request; it throws only when the state's launcher is not registered yet.
     */
    override suspend fun invoke(coroutineScope: TaskScope) {
        owner.launchPermissionRequest()
    }
}
