@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui

import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope

class LaunchResultLambda(
    val owner: PermissionState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Launches the permission request; it throws only when the state's launcher is not registered yet.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        owner.launchPermissionRequest()
    }
}
