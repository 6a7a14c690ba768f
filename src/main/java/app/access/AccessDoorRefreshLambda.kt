/*
 * Suspending callback that asks the model to refresh its doors, ignoring the scope it is given.
 */
package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import kotlinx.coroutines.CoroutineScope

// Reloads the doors from a coroutine scope
class AccessDoorRefreshLambda(
    private val model: AccessDoorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.refreshDoors()
    }
}
